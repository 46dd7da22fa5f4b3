/*
 * Displays a list of cover images for home entries, and each image opens ZhiJiaWebActivity when
 * tapped. The constructor keeps the caller's list reference, so the count and the bound data
 * reflect that list's current contents, and changes need an adapter notify call. Binding loads the
 * cover with Glide and builds the page URL from the entry id and the user token.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;

import java.util.List;

/**
 * 首页图片的RecyclerviewAdapter
 */

public class GoodsInfoHomeAdapter extends RecyclerView.Adapter<GoodsInfoHomeAdapter.HomeViewHolder> {

    private Context context;
    private List<GoodsInfoBean.DataBean.HomeBean> beanList;

    public GoodsInfoHomeAdapter(Context context, List<GoodsInfoBean.DataBean.HomeBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching, because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_imageview, parent, false);
        HomeViewHolder holder = new HomeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZhiJiaWebActivity.class);
                intent.putExtra("id", beanList.get(position).getId());
                // The URL is EXPERIENCE_URL followed directly by the id, then "&token=" and
                // USER_TOKEN, all evaluated inside onClick, so the token value at tap time is
                // used. For example, id 42 gives EXPERIENCE_URL + "42&token=" + token, and the id
                // is also passed on its own under "id".
                intent.putExtra("url", UrlContants.EXPERIENCE_URL + beanList.get(position).getId() + "&token=" + CommonContants.USER_TOKEN);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public HomeViewHolder(View itemView) {
            super(itemView);
            // The cast assumes item_rv_imageview holds an ImageView with this id.
            imageView=(ImageView)itemView.findViewById(R.id.item_rv_home_img);
        }
    }
}
