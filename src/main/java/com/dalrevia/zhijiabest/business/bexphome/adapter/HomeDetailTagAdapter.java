/*
 * Shows a grid or list of content images, each with its tag count and description. Tapping an
 * image opens ExpImgDetailActivity with the whole list, the nickname and the tapped position, so
 * the detail screen can start at that item.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpImgDetailActivity;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.ArrayList;
import java.util.List;

public class HomeDetailTagAdapter extends RecyclerView.Adapter<HomeDetailTagAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ExpDetailBean.ContentBean> beanList;
    private String nickName;

    public HomeDetailTagAdapter(Context context, List<ExpDetailBean.ContentBean> list, String nickName) {
        mContext = context;
        // Any List that is not an ArrayList throws a ClassCastException here. The list is kept by
        // reference, so changes the caller makes appear after a notify.
        beanList = (ArrayList) list;
        this.nickName = nickName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_detail_imgtag,
                parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // CenterCrop runs before GlideRoundImage, so the corner radius of 2 is applied to the
        // already cropped frame.
        Glide.with(mContext)
                .load(beanList.get(position).getHomeImg())
                .transform(new BitmapTransformation[]{
                        new CenterCrop(mContext),
                        new GlideRoundImage(mContext, 2),})
                .into(holder.img);
        // The shown count is the size of the item's mark list. For example, three marks display
        // "3". A null mark list throws here.
        holder.txtCount.setText(String.valueOf(beanList.get(position).getMark().size()));
        holder.desc.setText(beanList.get(position).getDesc());

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, ExpImgDetailActivity.class);
                intent.putParcelableArrayListExtra("list", beanList);
                intent.putExtra("name", nickName);
                // The position is captured at bind time. Tapping the third image sends index 2.
                intent.putExtra("index", position);
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Every entry of beanList becomes one row, so an empty list shows nothing.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txtCount;
        TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_home_detail_img);
            txtCount = itemView.findViewById(R.id.item_home_detail_goods_size);
            desc = itemView.findViewById(R.id.item_home_detail_desc);
        }
    }
}
