/*
 * Supplies one vlayout section that shows a fixed title, a more link and a horizontally scrolling,
 * page-snapping strip of the user's DIY posts. The caller passes the LayoutHelper and view type to
 * the constructor and the posts through setList. onBindViewHolder then rebuilds the inner
 * RecyclerView around a new ShowMineListAdapter over that list. The section always reports one
 * item, and binding with an empty list returns before it fills any view.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.activity.DIYListActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.SpacesFirstAndLastDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShowMineAdapter extends DelegateAdapter.Adapter<ShowMineAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper mLayoutHelper;
    private int mItemViewType;
    /**
     * Starts empty, so a bind before setList takes the empty-list return instead of meeting a null
     * list.
     */
    private List<DIYListBean.ListBean> list = new ArrayList<>();

    public ShowMineAdapter(Context context, LayoutHelper mLayoutHelper, int mItemViewType) {
        this.context = context;
        this.mLayoutHelper = mLayoutHelper;
        this.mItemViewType = mItemViewType;
    }

    /**
     * Only stores the reference and refreshes nothing, so the new posts appear at the next bind.
     */
    public void setList(List<DIYListBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, which decides how vlayout places this
        // section.
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_show_mine, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // With no posts the holder keeps whatever an earlier bind left in it.
        if (list.size() == 0) return;
        holder.title.setText("我的设计");
        // A new horizontal LinearLayoutManager is set on each bind.
        holder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Earlier decorations are removed first, because rebinding would otherwise stack them.
        // The item count passed here is the list size at this bind.
        while (holder.rv.getItemDecorationCount() > 0) {
            holder.rv.removeItemDecorationAt(0);
        }
        holder.rv.addItemDecoration(new SpacesFirstAndLastDecoration(context, list.size(), 30, 30, 5));
        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so the
        // helper from an earlier bind is cleared first, with its scroll listener.
        holder.rv.setOnFlingListener(null);
        holder.rv.clearOnScrollListeners();
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(holder.rv);
        // The inner adapter gets the outer list reference rather than a copy, so both adapters
        // read the same entries.
        holder.rv.setAdapter(new ShowMineListAdapter(context, list));
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The analytics event is logged before the list screen opens with type 0.
                HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.DIYMYDIYCLICK);
                Intent intent = new Intent(context, DIYListActivity.class);
                intent.putExtra("type", 0);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the constructor's view type, which vlayout uses to match holders
        // to this section.
        return mItemViewType;
    }

    @Override
    public int getItemCount() {
        // Always one, whatever the list size, because the whole strip is a single row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView more;
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.show_title_name);
            more = itemView.findViewById(R.id.show_title_more);
            rv = itemView.findViewById(R.id.show_mine_rv);
        }
    }
}
