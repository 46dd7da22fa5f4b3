/*
 * Binds lab entries to a RecyclerView row of cover, title and description, and makes the row's
 * PercentLinearLayout a tap target. A tap logs an analytics event keyed by title, then starts
 * FindListWebViewActivity. The activity receives a url built from UrlContants.FINDLIST_URL plus
 * the entry's url field, along with the title, the cover and a numeric id parsed from that same
 * url field. The adapter keeps the caller's list by reference, so the item count and every bind
 * follow that list.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvLabDataAdapter extends RecyclerView.Adapter<RvLabDataAdapter.HomeDataViewHolder>{
    private Context context;
    private List<HomeNewBean.DataBean.LabDataBean> beanList;
    public RvLabDataAdapter(Context context,List<HomeNewBean.DataBean.LabDataBean> beanList){
        this.context=context;
        this.beanList=beanList;
    }
    @Override
    public HomeDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_homedata,parent,false));
    }

    @Override
    public void onBindViewHolder(HomeDataViewHolder holder, final int position) {
        Glide.with(context)
                .load(beanList.get(position).getCover())
                .into(holder.imageView);
        // Title and description are set on every bind because a recycled holder would otherwise
        // still show the previous row's text.
        holder.txtTitle.setText(beanList.get(position).getTitle());
        holder.txtDesc.setText(beanList.get(position).getDesc());
        // The listener sits on the PercentLinearLayout rather than on the image. Each bind
        // replaces the old listener with one tied to this position.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("title", beanList.get(position).getTitle());
                // The title is the only event attribute, sent under event id A7.
                MobclickAgent.onEvent(context, "A7", map);
                Intent intent=new Intent(context, FindListWebViewActivity.class);
                // The url field works as an identifier. It is appended to FINDLIST_URL here and
                // parsed as an int for the id extra below. It must therefore be a decimal integer
                // string such as "42", or parseInt throws NumberFormatException before the
                // activity starts.
                intent.putExtra("url",UrlContants.FINDLIST_URL+beanList.get(position).getUrl());
                intent.putExtra("title",beanList.get(position).getTitle());
                intent.putExtra("imgurl",beanList.get(position).getCover());
                intent.putExtra("id",Integer.parseInt(beanList.get(position).getUrl()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class HomeDataViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView txtTitle;
        TextView txtDesc;
        PercentLinearLayout layout;
        public HomeDataViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.item_homedata_cover);
            txtTitle=(TextView)itemView.findViewById(R.id.item_homedata_title);
            txtDesc=(TextView)itemView.findViewById(R.id.item_homedata_desc);
            layout=(PercentLinearLayout)itemView.findViewById(R.id.item_homedata_layout);
        }
    }
}
