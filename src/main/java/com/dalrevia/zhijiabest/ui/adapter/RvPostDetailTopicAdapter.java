/*
 * Renders the topic labels linked to an article as chips, and routes a tap by the label's type.
 * Type 1 opens goods detail, type 2 opens a store page in WebViewContentActivity, type 3 opens a
 * topic page in NewWebActivity, and type 4 starts a keyword search on the label's name. Type 3
 * labels also get a visible icon and their own background and text color, so binding and click
 * handling branch on the same type value. A label whose id is empty does nothing when tapped, and
 * any type other than 1 to 4 is ignored.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.LabelsBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.ui.activity.NewSearchAllActivity;
import com.dalrevia.zhijiabest.ui.activity.NewWebActivity;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;

import java.util.List;

/**
 * Describe:文章关联的话题适配器
 */
public class RvPostDetailTopicAdapter extends RecyclerView.Adapter<RvPostDetailTopicAdapter.ViewHolder> {

    private Context context;
    private List<LabelsBean> beanList;

    public RvPostDetailTopicAdapter(Context context, List<LabelsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.postdetail_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LabelsBean bean = beanList.get(position);
        // Both branches set the icon visibility, background and text color, so a recycled chip
        // never keeps the style of a previous label.
        if (bean.getType() == 3) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_c2046_12dp));
            holder.name.setTextColor(context.getResources().getColor(R.color.c03));
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_12dp));
            holder.name.setTextColor(context.getResources().getColor(R.color.c4a));
        }
        holder.name.setText(bean.getName());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id ends the tap with no navigation, even for type 4, which itself uses
                // only the name.
                if (!"".equals(bean.getId()) && bean.getId() != null) {
                    if (bean.getType() == 1) {
                        Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                        if (!"".equals(bean.getId())) {
                            // Types 1 and 3 parse the id to an int, so for those types the id must
                            // be numeric text.
                            intent.putExtra("id", Integer.parseInt(bean.getId()));
                        }
                        context.startActivity(intent);
                    } else if (bean.getType() == 2) {
                        Intent intent = new Intent(context, WebViewContentActivity.class);
                        intent.putExtra("title", "店铺详情");
                        // The store URL is the base constant followed by the id and a token
                        // parameter. The token is read from CommonContants.USER_TOKEN at tap time,
                        // so the page receives the current session token.
                        intent.putExtra("url", UrlContants.GOODINFO_PUSH_STORE + bean.getId() + "&token=" + CommonContants.USER_TOKEN);
                        context.startActivity(intent);
                    } else if (bean.getType() == 3) {
                        Intent intent = new Intent(context, NewWebActivity.class);
                        // The topic page gets the id twice: appended to TOPIC_URL as text, and as
                        // an int extra.
                        intent.putExtra("url", UrlContants.TOPIC_URL + bean.getId());
                        intent.putExtra("id", Integer.parseInt(bean.getId()));
                        context.startActivity(intent);
                    } else if (bean.getType() == 4) {
                        Intent intent = new Intent(context, NewSearchAllActivity.class);
                        intent.putExtra("keyword", bean.getName());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        ImageView icon;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.postdetail_topic_layout);
            icon = itemView.findViewById(R.id.postdetail_topic_icon);
            name = itemView.findViewById(R.id.postdetail_topic);
        }
    }
}
