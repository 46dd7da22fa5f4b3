/*
 * Renders the hour slots of a seckill page as a row of cells, each with its hour and a state
 * label, and highlights the slot at selectIndex. Cell width depends on how many slots the adapter
 * was built with. setSelectIndex only stores the index, so the host must refresh the adapter
 * afterwards for the highlight to move.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckillInfoBean;

import java.util.List;

public class SpikeInfoTimerAdapter extends BaseQuickAdapter<SeckillInfoBean.DataBean.HourListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first slot stays highlighted until setSelectIndex is called.
     */
    private int selectIndex;
    /**
     * Taken once from the constructor's list, which must be non-null; later changes to the data do
     * not update it.
     */
    private int itemSize;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public SpikeInfoTimerAdapter(int layoutResId, @Nullable List<SeckillInfoBean.DataBean.HourListBean> data) {
        super(layoutResId, data);
        itemSize = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillInfoBean.DataBean.HourListBean item) {
        helper.setText(R.id.coupon_center_timer_time, item.getHour());
        // State 1 reads "已结束" (ended), 2 reads "抢购中" (selling) and 3 reads "即将开始" (starting soon);
        // other values set no label.
        if (item.getState() == 1) {
            helper.setText(R.id.coupon_center_timer_state, "已结束");
        } else if (item.getState() == 2) {
            helper.setText(R.id.coupon_center_timer_state, "抢购中");
        } else if (item.getState() == 3) {
            helper.setText(R.id.coupon_center_timer_state, "即将开始");
        }

        // The cast needs the cell to sit in a RecyclerView laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.getView(R.id.coupon_center_timer_parent).getLayoutParams();
        // With more than five slots, each gets a fixed width of 240 px (60 * 4). Otherwise
        // MATCH_PARENT lets the slot fill its span.
        if (itemSize > 5) {
            layoutParams.width = 60 * 4;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        helper.getView(R.id.coupon_center_timer_parent).setLayoutParams(layoutParams);

        if (selectIndex == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.coupon_center_timer_parent, R.drawable.shape_corner_5dp_ff5521);
            helper.setTextColor(R.id.coupon_center_timer_state, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.coupon_center_timer_time, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.coupon_center_timer_parent, 0);
            helper.setTextColor(R.id.coupon_center_timer_state, mContext.getResources().getColor(R.color.c9fa1a8));
            helper.setTextColor(R.id.coupon_center_timer_time, mContext.getResources().getColor(R.color.c9fa1a8));
        }
    }
}
