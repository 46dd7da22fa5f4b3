/*
 * Supplies a vlayout section header that holds at most one row, titled for daily or other tasks.
 * The view type chosen at construction fixes the icon, the title and whether the time text shows.
 * setShow adds or removes the single row by changing the item count and refreshing.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;

public class TaskTittleAdapter extends DelegateAdapter.Adapter<TaskTittleAdapter.ViewHolder> {

    private int mViewTypeItem = -1;
    private Context mContext;
    private boolean isShow;

    /**
     * Triggers a full refresh so the count from getItemCount switches between 0 and 1.
     */
    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    public TaskTittleAdapter(LayoutHelper linearHelper, int mViewTypeItem, Context context, boolean show) {

        this.mLayoutHelper = linearHelper;
        this.mViewTypeItem = mViewTypeItem;
        this.mContext = context;
        this.isShow = show;

    }

    private LayoutHelper mLayoutHelper;

    /**
     * Hands vlayout the helper given to the constructor to place this section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_title, parent, false));
    }

    /**
     * There is nothing to bind per position, because the holder constructor already filled the
     * only row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return isShow ? 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_time)
        TextView text_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A value of 1 gives the daily header with the time text visible; every other value
            // gives the other-tasks header with the time text gone.
            if (mViewTypeItem == 1) {
                image.setBackgroundResource(R.drawable.dilay_task);
                text_time.setVisibility(View.VISIBLE);
                // The tracking agent is told of each visibility change right after it is made.
                VdsAgent.onSetViewVisibility(text_time, View.VISIBLE);
                text_title.setText("每日任务");
            } else {
                image.setBackgroundResource(R.drawable.other_task);
                text_time.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(text_time, View.GONE);
                text_title.setText("其他任务");
            }
        }
    }
}
