/*
 * Shows a list of forum entries as cover thumbnails and opens the matching detail screen when one
 * is tapped. onCreateViewHolder inflates one image cell per entry, onBindViewHolder loads the
 * cover and wires the tap, and getItemCount follows the size of the list handed to the
 * constructor. That list is kept by reference rather than copied, so the caller's later changes
 * show up once the adapter is notified.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

public class HomeDetailAboutRvAdapter extends RecyclerView.Adapter<HomeDetailAboutRvAdapter.ViewHolder> {

    private Context mContext;
    private List<ExpDetailBean.ForumListBean> beanList;

    public HomeDetailAboutRvAdapter(Context mContext, List<ExpDetailBean.ForumListBean> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public HomeDetailAboutRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_detail_about_rv_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDetailAboutRvAdapter.ViewHolder holder, int position) {
        // Center-crop runs first, so the rounded-corner transform works on a bitmap that has
        // already been cut to the cell's shape.
        Glide.with(mContext).load(beanList.get(position).getForum_cover()).transform(new BitmapTransformation[]{
                new CenterCrop(mContext),
                new GlideRoundImage(mContext, 2)
        }).into(holder.cover);

        // The listener closes over the bound position, so the tap reads the entry that sat at that
        // index when the cell was bound.
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The entry's type picks the target screen: 1 opens PostDetailActivity, 2 opens
                // PostVideoActivity, and any other value leaves the tap without effect. Both
                // screens receive the forum id under the "id" extra.
                if (beanList.get(position).getType() == 1) {
                    Intent intent = new Intent(mContext, PostDetailActivity.class);
                    intent.putExtra("id", beanList.get(position).getForum_id());
                    mContext.startActivity(intent);

                }else if (beanList.get(position).getType() == 2){
                    Intent intent = new Intent(mContext, PostVideoActivity.class);
                    intent.putExtra("id", beanList.get(position).getForum_id());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per list entry, with no cap and no extra rows.
        return beanList.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
         ImageView cover;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.home_detail_about_rv_img);
        }

    }
}
