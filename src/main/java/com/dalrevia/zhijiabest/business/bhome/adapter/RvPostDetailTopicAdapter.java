/*
 * Shows a post's tags as chips and routes a tap by tag type. Type 3 chips get an icon and a
 * distinct background and text color; every other type gets the plain style. A tap on a tag with a
 * null or empty id does nothing. Otherwise, type 1 opens goods detail with the id parsed as an
 * int, type 2 opens a store web page built from the id and the current user token, type 3 opens a
 * topic web page carrying the id, and type 4 starts a search for the tag's name. Other type values
 * are shown but ignore taps.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.SearchActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.LabelsBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.List;

public class RvPostDetailTopicAdapter extends RecyclerView.Adapter<RvPostDetailTopicAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount reads its size at each layout.
     */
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
        // Only type 3 is styled differently. Icon visibility, background and color are set in both
        // branches so that recycled chips do not keep another tag's style.
        if (bean.getType() == 3) {
            //专题标签
            holder.icon.setVisibility(View.VISIBLE);
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_c2046_12dp));
            holder.name.setTextColor(context.getResources().getColor(R.color.c03));
        } else {
            //话题标签
            holder.icon.setVisibility(View.GONE);
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_12dp));
            holder.name.setTextColor(context.getResources().getColor(R.color.c4a));
        }
        holder.name.setText(bean.getName());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both the empty-string check and the null check must pass before any type is
                // handled, so even a type 4 tag, which searches by name, needs a non-empty id.
                if (!"".equals(bean.getId()) && null != bean.getId()) {
                    if (bean.getType() == 1) {
                        HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.POSTTAGCLICK);
                        // 商品
                        Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                        if (!"".equals(bean.getId())) {
                            // The id is a string and must parse as a decimal int here; for
                            // example, "42" gives the extra 42.
                            intent.putExtra("id", Integer.parseInt(bean.getId()));
                        }
                        context.startActivity(intent);
                    } else if (bean.getType() == 2) {
                        HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.POSTTAGCLICK);
                        // 店铺
                        Intent intent = new Intent(context, NewWebActivity.class);
                        intent.putExtra("title", "店铺详情");
                        // The URL is the store base plus the id, followed by the user token as a
                        // query parameter; the title extra is a fixed label.
                        intent.putExtra("url", UrlContants.GOODINFO_PUSH_STORE + bean.getId() + "&token=" + CommonContants.USER_TOKEN);
                        context.startActivity(intent);
                    } else if (bean.getType() == 3) {
                        HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.POSTTOPICCLICK);
                        // 专题
                        Intent intent = new Intent(context, NewWebActivity.class);
                        intent.putExtra("url", UrlContants.TOPIC_URL + bean.getId());
                        // The topic page receives the id both inside the URL and as an int extra.
                        intent.putExtra("id", Integer.parseInt(bean.getId()));
                        context.startActivity(intent);
                    } else if (bean.getType() == 4) {
                        //话题标签
                        HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.POSTTAGCLICK);
                        Intent intent = new Intent(context, SearchActivity.class);
                        // The search uses the tag's display name as the keyword, not its id.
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

    /**
     * Finds the chip container, icon and label once per inflated row.
     */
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
