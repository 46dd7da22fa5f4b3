/*
 * Shows zero-data entries as cover images, and each image opens a web page. onBindViewHolder loads
 * the entry's cover with Glide and sets a click listener. The listener starts
 * WebViewContentActivity with the entry's url as the "url" extra, and unlike the other web
 * launches in this package it passes no "title" extra.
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
import com.dalrevia.zhijiabest.bean.HomeNewBean;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;

import java.util.List;

public class RvZeroDataAdapter extends RecyclerView.Adapter<RvZeroDataAdapter.GoodDataViewHolder> {

    private Context context;
    private List<HomeNewBean.DataBean.ZeroDataBean> beanList;

    public RvZeroDataAdapter(Context context, List<HomeNewBean.DataBean.ZeroDataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public GoodDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_rv_gooddata. The holder below looks up item_gooddata_cover in that layout,
        // so both ids must stay in the same layout file.
        return new GoodDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_gooddata,parent,false));
    }

    @Override
    public void onBindViewHolder(GoodDataViewHolder holder, final int position) {
        // Calling into on a recycled ImageView makes Glide replace the image left from the
        // holder's previous position.
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewContentActivity.class);
                // The url is read from the list when the tap happens, not when the row is bound.
                intent.putExtra("url",beanList.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class GoodDataViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public GoodDataViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_gooddata_cover);
        }
    }
}
