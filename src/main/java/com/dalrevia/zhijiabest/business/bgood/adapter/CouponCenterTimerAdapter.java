package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.FlashSaleBean;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;

import java.util.List;

/**
 * Time slots of the coupon centre's flash sale. A slot's start and end are clock times written as
 * HHmm numbers (1000 is 10:00); the slot is ended, running or coming by the server's current time,
 * compared the same way CouponCenterActivity picks the slot to select.
 */
public class CouponCenterTimerAdapter extends BaseQuickAdapter<FlashSaleBean.ListBean, BaseViewHolder> {
    private int selectIndex;
    private int itemSize;

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * The caller notifies the adapter so rows rebind.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public CouponCenterTimerAdapter(int layoutResId, @Nullable List<FlashSaleBean.ListBean> data) {
        super(layoutResId, data);
        itemSize = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleBean.ListBean item) {
        helper.setText(R.id.coupon_center_timer_time, String.format("%02d:%02d", item.getStart_time_int() / 100, item.getStart_time_int() % 100));
        int now = Integer.valueOf(TimeTransformUtil.byTimeToStrSplit(item.getCurrent_time_int()));
        if (now < item.getStart_time_int()) {
            helper.setText(R.id.coupon_center_timer_state, "即将开始");
        } else if (now <= item.getEnd_time_int()) {
            helper.setText(R.id.coupon_center_timer_state, "抢购中");
        } else {
            helper.setText(R.id.coupon_center_timer_state, "已结束");
        }

        // More than five slots scroll sideways at a fixed width; fewer share the row.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.coupon_center_timer_parent).getLayoutParams();
        layoutParams.width = itemSize > 5 ? 60 * 4 : ViewGroup.LayoutParams.MATCH_PARENT;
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
