/*
 * Binds a list of inspiration entries to a RecyclerView, one cover image per row, and turns a tap
 * on the image into an analytics event plus a WebViewContentActivity launch for that entry's url.
 * The constructor keeps the caller's list reference, so getItemCount and every bind read whatever
 * that list holds at the time. Changes to the list need the usual RecyclerView notify calls before
 * the view reflects them.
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
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeNewBean;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvInspirationAdapter extends RecyclerView.Adapter<RvInspirationAdapter.InspirationViewHolder>{
    private Context context;
    private List<HomeNewBean.DataBean.InspirationDataBean> beanList;
    public RvInspirationAdapter(Context context,List<HomeNewBean.DataBean.InspirationDataBean> beanList){
        this.context=context;
        this.beanList=beanList;
    }
    @Override
    public InspirationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InspirationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_inspiration,parent,false));
    }

    @Override
    public void onBindViewHolder(InspirationViewHolder holder, final int position) {
        // Glide loads the cover asynchronously into the recycled ImageView, so the holder gets
        // this row's image in place of whatever an earlier bind put there.
        Glide.with(context)
                .load(beanList.get(position).getCover())
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the bound adapter position as a string under event id A10; for
                // example, tapping the third row sends "2".
                Map<String, String> map = new HashMap<>();
                map.put("position", String.valueOf(position));
                MobclickAgent.onEvent(context, "A10", map);
                Intent intent=new Intent(context, WebViewContentActivity.class);
                // The raw url goes unchanged into the "url" extra, with no base prefix added in
                // this adapter.
                intent.putExtra("url",beanList.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class InspirationViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        public InspirationViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.item_inspiration_cover);
        }
    }
}
