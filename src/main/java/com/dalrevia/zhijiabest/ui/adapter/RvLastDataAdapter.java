/*
 * Shows the latest-data entries as RecyclerView cards with cover, title and description. Tapping
 * the CardView logs an analytics event with the entry title, then opens FindListWebViewActivity.
 * The extras are the detail url (UrlContants.FINDLIST_URL followed by the entry's url field), the
 * title, the cover as imgurl, and the same url field parsed as an int id. Row count and data come
 * straight from the list given to the constructor, which is kept by reference.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeNewBean;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvLastDataAdapter extends RecyclerView.Adapter<RvLastDataAdapter.LastDataViewHolder>{
    private Context context;
    private List<HomeNewBean.DataBean.LastDataBean> beanList;
    public RvLastDataAdapter(Context context,List<HomeNewBean.DataBean.LastDataBean> beanList){
        this.context=context;
        this.beanList=beanList;
    }
    @Override
    public LastDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LastDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_lastdata,parent,false));
    }

    @Override
    public void onBindViewHolder(LastDataViewHolder holder, final int position) {
        // Cover loading is handed to Glide, which fills the ImageView once the image arrives.
        Glide.with(context)
                .load(beanList.get(position).getCover())
                .into(holder.imageView);
        holder.txtTitle.setText(beanList.get(position).getTitle());
        holder.txtDesc.setText(beanList.get(position).getDesc());
        // Clicks are taken on the CardView. The position is captured from this bind call and used
        // for every lookup inside the listener.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // The title is the only event attribute, sent under event id A11.
                map.put("title", beanList.get(position).getTitle());
                MobclickAgent.onEvent(context, "A11", map);
                Intent intent=new Intent(context, FindListWebViewActivity.class);
                intent.putExtra("url",UrlContants.FINDLIST_URL+beanList.get(position).getUrl());
                intent.putExtra("title",beanList.get(position).getTitle());
                intent.putExtra("imgurl",beanList.get(position).getCover());
                // getUrl() must parse as a decimal int. For example, "57" gives id 57 and url
                // FINDLIST_URL + "57", while any other text makes parseInt throw
                // NumberFormatException here.
                intent.putExtra("id",Integer.parseInt(beanList.get(position).getUrl()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class LastDataViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView txtTitle;
        TextView txtDesc;
        CardView layout;
        public LastDataViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.item_lastdata_cover);
            txtTitle=(TextView)itemView.findViewById(R.id.item_lastdata_title);
            txtDesc=(TextView)itemView.findViewById(R.id.item_lastdata_desc);
            layout=(CardView) itemView.findViewById(R.id.item_lastdata_layout);
        }
    }
}
