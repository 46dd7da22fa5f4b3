/*
 * Renders one row holding a title, a "more" link and a horizontal nested RecyclerView of
 * DIYListBean.ListBean items. Each bind rebuilds the nested list from the current data with a new
 * horizontal LinearLayoutManager, spacing decoration, PagerSnapHelper and ShowHotListAdapter. As a
 * result, setList followed by a rebind shows the new items. The link logs an event and starts
 * DIYListActivity with type 1.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.app.Activity;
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
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.activity.DIYListActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.SpacesFirstAndLastDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShowHotAdapter extends DelegateAdapter.Adapter<ShowHotAdapter.ViewHolder> {

    private Activity context;
    /**
     * Passed straight into each new ShowHotListAdapter; setList swaps the reference and does not
     * notify.
     */
    private List<DIYListBean.ListBean> list = new ArrayList<>();

    private LayoutHelper mLayoutHelper;

    private int mItemViewType;

    public ShowHotAdapter(Activity context, LayoutHelper layoutHelper, int itemViewType) {
        this.context = context;
        this.mLayoutHelper = layoutHelper;
        this.mItemViewType = itemViewType;
    }

    /**
     * Takes effect at the next bind of the row, when the nested adapter is recreated over this
     * list.
     */
    public void setList(List<DIYListBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_show_mine, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty list is bound like any other, so the row shows the title, the link and an
        // empty nested list.
        holder.title.setText("热门设计");
        // A new manager is made per bind so the nested list always scrolls horizontally from its
        // start.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        holder.rv.setLayoutManager(manager);
        // Earlier decorations are removed first, so rebinds don't stack spacing. The item count
        // passed in is the list size at this bind.
        while (holder.rv.getItemDecorationCount() > 0) {
            holder.rv.removeItemDecorationAt(0);
        }
        // 设置间隔
        SpacesFirstAndLastDecoration decoration = new SpacesFirstAndLastDecoration(context, list.size(), 30, 30, 5);
        holder.rv.addItemDecoration(decoration);
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set. Clearing the previous helper's fling and scroll listeners lets a rebound
        // holder attach a fresh one without the old helpers still snapping.
        holder.rv.setOnFlingListener(null);
        holder.rv.clearOnScrollListeners();

        // Snaps the nested list so one item settles in place after a fling.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(holder.rv);

        // The nested adapter shares the same list object, not a copy held by this class.
        ShowHotListAdapter adapter = new ShowHotListAdapter(context, list);
        holder.rv.setAdapter(adapter);

        // type 1 is passed as the extra for DIYListActivity.
        holder.more.setOnClickListener(v -> {
            HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.DIYHOTDIYCLICK);
            Intent intent = new Intent(context, DIYListActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return this.mItemViewType;
    }

    @Override
    public int getItemCount() {
        // Always one row; the items themselves live in the nested RecyclerView.
        return 1;
    }

    /**
     * Holds the row's title, link and nested list; the nested list's setup is redone in each bind,
     * not here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rv;
        TextView title, more;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.show_title_name);
            more = itemView.findViewById(R.id.show_title_more);
            rv = itemView.findViewById(R.id.show_mine_rv);
        }

    }
}
