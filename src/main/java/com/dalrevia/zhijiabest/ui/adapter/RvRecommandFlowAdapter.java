/*
 * Fills the popular-topic cards. Each card shows the discussion count, the topic name with a
 * leading #, the starter's nickname and circular avatar, and a colored banner chosen by position.
 * Tapping a card records a topic_list event with the topic id through the Sensors Data SDK and
 * then opens the topic page in NewWebActivity. The adapter only reads the list it was given and
 * holds no other state.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeRecommandBean;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:流行话题适配器
 */
public class RvRecommandFlowAdapter extends RecyclerView.Adapter<RvRecommandFlowAdapter.ViewHolder> {

    private Context context;
    private List<HomeRecommandBean.DataBean.TopicListBean> list;

    public RvRecommandFlowAdapter(Context context, List<HomeRecommandBean.DataBean.TopicListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recommand_flow_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The count is joined to a fixed suffix, so a count of 12 shows "12 人正在讨论".
        holder.flowCount.setText(list.get(position).getCount() + " 人正在讨论");
        holder.flowTopic.setText("#" + list.get(position).getName());
        holder.flowHost.setText("发起人");
        holder.flowHostId.setText(list.get(position).getNickname());
        // The avatar is loaded from its URL and cropped to a circle by GlideCircleTransform.
        Glide.with(context)
                .load(list.get(position).getUser_avatar())
                .transform(new GlideCircleTransform(context))
                .into(holder.flowImg);
        // Banner color follows the card's position, not the topic. Positions 0 to 4 each get one
        // of five drawables with a corner radius of 5. Position 5 or later falls to the default
        // case, and this method loads no banner for it.
        switch (position) {
            case 0:
                Glide.with(context).load(R.drawable.topic_banner_hong).transform(new GlideRoundImage(context, 5)).into(holder.flowBg);
                break;
            case 1:
                Glide.with(context).load(R.drawable.topic_banner_cheng).transform(new GlideRoundImage(context, 5)).into(holder.flowBg);
                break;
            case 2:
                Glide.with(context).load(R.drawable.topic_banner_hui).transform(new GlideRoundImage(context, 5)).into(holder.flowBg);
                break;
            case 3:
                Glide.with(context).load(R.drawable.topic_banner_lv).transform(new GlideRoundImage(context, 5)).into(holder.flowBg);
                break;
            case 4:
                Glide.with(context).load(R.drawable.topic_banner_qing).transform(new GlideRoundImage(context, 5)).into(holder.flowBg);
                break;
            default:
                break;
        }

        holder.flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewWebActivity.class);
                // The id is both appended to TOPIC_URL and passed as the id extra for
                // NewWebActivity.
                intent.putExtra("url", UrlContants.TOPIC_URL + list.get(position).getId());
                intent.putExtra("id", list.get(position).getId());
                // Tracking runs before navigation. A JSONException only prints its stack trace, so
                // the topic page still opens when the event cannot be built.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("topic_id", list.get(position).getId());
                    SensorsDataAPI.sharedInstance().track("topic_list", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the seven views of a card, looked up once per inflated item so that binds do not
     * search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView flowCount;
        TextView flowTopic;
        TextView flowHost;
        TextView flowHostId;
        ImageView flowImg;
        RelativeLayout flowLayout;
        ImageView flowBg;

        public ViewHolder(View itemView) {
            super(itemView);
            flowCount = itemView.findViewById(R.id.recommand_flow_count);
            flowTopic = itemView.findViewById(R.id.recommand_flow_topic);
            flowHost = itemView.findViewById(R.id.recommand_flow_host);
            flowHostId = itemView.findViewById(R.id.recommand_flow_hostid);
            flowImg = itemView.findViewById(R.id.recommand_flow_cover);
            flowLayout = itemView.findViewById(R.id.recommand_flow_layout);
            flowBg = itemView.findViewById(R.id.recommand_flow_bg);
        }
    }
}
