/*
 * Supplies a vlayout DelegateAdapter with a single task-section row whose content is fixed when
 * its holder is created. The ViewHolder constructor reads the adapter's view type and
 * IntegralTaskBean and sets the header icon, title and time visibility. It then fills an inner
 * vertical RecyclerView with a TaskListAdapter, and task completion taps from that adapter are
 * forwarded to the ItemOnClick set on this adapter. Since all the work happens at creation,
 * binding adds nothing.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegralTaskBean;

public class MyTaskAdapter extends DelegateAdapter.Adapter<MyTaskAdapter.ViewHolder> {
    /**
     * Picks the section: 1 means daily tasks and any other value means other tasks. The value is
     * also passed to TaskListAdapter.
     */
    private int mViewTypeItem = -1;
    private LayoutHelper mLayoutHelper;
    private Context mContext;

    private VirtualLayoutManager layoutManager;
    private ItemOnClick itemOnClick;

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    private IntegralTaskBean integralTaskBean;

    public MyTaskAdapter(LayoutHelper layoutHelper, int mViewTypeItem, Context context, IntegralTaskBean integralTaskBean) {
        mLayoutHelper = layoutHelper;
        this.mViewTypeItem = mViewTypeItem;
        mContext = context;
        this.integralTaskBean = integralTaskBean;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_task, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The section is always one row; the task entries live in the nested list.
        return 1;
    }


    /**
     * The holder is non-static so its constructor can read mViewTypeItem, mContext,
     * integralTaskBean and itemOnClick from the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.rv_task)
        RecyclerView rv_task;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // View type 1 uses the daily icon, visible time text and the title 每日任务. Any other
            // value uses the other-task icon, hidden time text and 其他任务.
            if (mViewTypeItem == 1) {
                image.setBackgroundResource(R.drawable.dilay_task);
                text_time.setVisibility(View.VISIBLE);
                text_title.setText("每日任务");
            } else {
                image.setBackgroundResource(R.drawable.other_task);
                text_time.setVisibility(View.GONE);
                text_title.setText("其他任务");

            }
            //列表
            rv_task.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            final TaskListAdapter firstAdapter = new TaskListAdapter(new LinearLayoutHelper(), mViewTypeItem, mContext, integralTaskBean);
            firstAdapter.setTaskCompleteClick(new TaskListAdapter.TaskCompleteClick() {
                @Override
                public void TaskCompleteClick(String item) {
                    // itemOnClick is read at tap time, so setItemOnClick may be called after the
                    // holder is created, but it must be called before the first task tap.
                    itemOnClick.itemOnClick(item);
                }
            });
            rv_task.setAdapter(firstAdapter);


        }

    }


    public interface ItemOnClick {
        void itemOnClick(String item);
    }
}
