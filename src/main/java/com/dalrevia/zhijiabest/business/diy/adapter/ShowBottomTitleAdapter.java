/*
 * Renders the one fixed heading row for the selected posts section, with the title text and an
 * "all" link. getItemCount returns 1 whatever the data, and the constructor supplies the vLayout
 * layout helper and the view type. Tapping the link logs an analytics event and starts
 * ShowForumListActivity.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.activity.ShowForumListActivity;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

public class ShowBottomTitleAdapter extends DelegateAdapter.Adapter<ShowBottomTitleAdapter.ViewHolder> {

    private Context context;


    private LayoutHelper mLayoutHelper;

    private int mItemViewType;

    /**
     * Takes no data; the row's content is fixed text set at bind time.
     */
    public ShowBottomTitleAdapter(Context context, LayoutHelper layoutHelper, int itemViewType) {
        this.context = context;
        this.mLayoutHelper = layoutHelper;
        this.mItemViewType = itemViewType;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_show_title, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The texts are set in code, not taken from the layout, so every bind writes the same
        // labels.
        holder.title.setText("精选灵感");
        holder.more.setText("全部");

        // The listener is reattached on each bind; it starts the list screen through the stored
        // context.
        holder.more.setOnClickListener(v -> {
            HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.DIYMOREIDEACLICK);
            context.startActivity(new Intent(context, ShowForumListActivity.class));
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed type lets the DelegateAdapter tell this heading apart from the other
        // sections.
        return this.mItemViewType;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, more;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.show_title_name);
            more = itemView.findViewById(R.id.show_title_more);
        }

    }
}
