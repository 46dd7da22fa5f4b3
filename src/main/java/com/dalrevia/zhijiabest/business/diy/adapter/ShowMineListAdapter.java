/*
 * Binds the horizontal strip of the user's DIY posts inside ShowMineAdapter, one card per list
 * entry. Each card shows a center-cropped cover loaded by Glide, the description and a relative
 * creation time. Tapping a cover opens PostDetailActivity for that post. The list is the reference
 * ShowMineAdapter passes in, so both adapters read the same entries.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class ShowMineListAdapter extends RecyclerView.Adapter<ShowMineListAdapter.ViewHolder> {
    private Context context;
    private List<DIYListBean.ListBean> list;

    public ShowMineListAdapter(Context context, List<DIYListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShowMineListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_show_mine_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShowMineListAdapter.ViewHolder holder, final int position) {
        // The CenterCrop transform scales the cover to fill the view and cuts off whatever
        // overflows.
        Glide.with(context).load(list.get(position).getCover()).transform(new CenterCrop(context)).into(holder.cover);
        holder.desc.setText(list.get(position).getDiy_desc());
        // create_time is turned into display text by MyUtils.getRelativeTime.
        holder.time.setText(MyUtils.getRelativeTime(list.get(position).getCreate_time()));
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, PostDetailActivity.class);
                // The entry is looked up when the cover is tapped, using the position captured at
                // bind, so the lookup reads whatever the list holds at that index by then.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("type", 7);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per list entry, so an empty list shows no cards.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView desc;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.home_show_mine_rv_cover);
            desc = itemView.findViewById(R.id.home_show_mine_rv_desc);
            time = itemView.findViewById(R.id.home_show_mine_rv_time);
        }
    }
}
