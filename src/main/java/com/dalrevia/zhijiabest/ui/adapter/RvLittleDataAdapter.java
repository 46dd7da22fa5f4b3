/*
 * Shows the little-data entries as cover images in a RecyclerView. Tapping a cover records an
 * analytics event with the row position and opens GoodsInfoNewActivity for that entry's id. Rows
 * reuse the item_rv_weeknew layout and its WeekNewViewHolder. The list reference from the
 * constructor drives both the item count and each bind.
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

public class RvLittleDataAdapter extends RecyclerView.Adapter<RvLittleDataAdapter.WeekNewViewHolder>{
    private Context context;
    private List<HomeNewBean.DataBean.LittleDataBean> beanList;
    public RvLittleDataAdapter(Context context,List<HomeNewBean.DataBean.LittleDataBean> beanList){
        this.context=context;
        this.beanList=beanList;
    }
    @Override
    public WeekNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeekNewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_weeknew,parent,false));
    }

    @Override
    public void onBindViewHolder(WeekNewViewHolder holder, final int position) {
        // Each bind reloads the cover through Glide, so a recycled holder gets this row's picture
        // in place of the previous one.
        Glide.with(context)
                .load(beanList.get(position).getCover())
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // The event, id A9, records the position fixed at bind time; for example, the
                // first cover sends "0".
                map.put("position", String.valueOf(position));
                MobclickAgent.onEvent(context, "A9", map);
                Intent intent=new Intent(context, GoodsInfoNewActivity.class);
                // Only the entry id is passed, with no title or image, to GoodsInfoNewActivity.
                intent.putExtra("id",beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class WeekNewViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        public WeekNewViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.item_rv_weeknew_cover);
        }
    }
}
