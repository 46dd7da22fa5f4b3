/*
 * Shows the home page's good-data items as cover images loaded with Glide. Tapping an image sends
 * an analytics event carrying its list position, then opens WebViewContentActivity on that item's
 * URL. The context and list come from the constructor, and the list is read on every bind and for
 * the count.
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

public class RvGoodDataAdapter extends RecyclerView.Adapter<RvGoodDataAdapter.GoodDataViewHolder> {

    private Context context;
    private List<HomeNewBean.DataBean.GoodDataBean> beanList;

    public RvGoodDataAdapter(Context context, List<HomeNewBean.DataBean.GoodDataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public GoodDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodDataViewHolder viewHolder = new GoodDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_gooddata, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GoodDataViewHolder holder, final int position) {
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imageView);
        // The listener is replaced on every bind and uses the position captured at that bind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> map = new HashMap<>();
                // The attribute map takes strings, so the position is sent as text under Umeng
                // event "A8". For example, the third image sends "2".
                map.put("position", String.valueOf(position));
                MobclickAgent.onEvent(context, "A8", map);

                Intent intent = new Intent(context, WebViewContentActivity.class);
                // The item's URL is the only extra the web view screen receives.
                intent.putExtra("url", beanList.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Each row holds a single cover ImageView, which also receives the clicks.
     */
    public class GoodDataViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public GoodDataViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_gooddata_cover);
        }
    }
}
