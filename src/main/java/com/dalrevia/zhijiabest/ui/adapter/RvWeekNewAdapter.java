/*
 * Lists this week's new goods as cover images, and a tap logs an analytics event and then opens
 * the goods detail screen. onBindViewHolder loads the cover through Glide and installs a click
 * listener. The listener sends MobclickAgent event "A4" with the tapped position as a string
 * attribute, and then starts GoodsInfoNewActivity with the entry's id extra.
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
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvWeekNewAdapter extends RecyclerView.Adapter<RvWeekNewAdapter.WeekNewViewHolder>{

    private Context context;
    private List<HomeNewBean.DataBean.WeekNewBean> beanList;

    public RvWeekNewAdapter(Context context, List<HomeNewBean.DataBean.WeekNewBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public WeekNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeekNewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_weeknew,parent,false));
    }

    @Override
    public void onBindViewHolder(WeekNewViewHolder holder, final int position) {
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attribute map holds only String values, so the int position is converted.
                // Positions start at 0, so a tap on the third row reports "2".
                Map<String,String> map = new HashMap<>();
                map.put("position",String.valueOf(position));
                MobclickAgent.onEvent(context,"A4",map);
                // The event is sent before startActivity, so it is recorded even if starting the
                // detail screen throws.
                Intent intent  = new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id",beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up only the cover ImageView, once, when the holder is created.
     */
    public class WeekNewViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        public WeekNewViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_rv_weeknew_cover);
        }
    }
}
