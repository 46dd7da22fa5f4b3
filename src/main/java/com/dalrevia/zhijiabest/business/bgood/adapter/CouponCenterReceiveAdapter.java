package com.dalrevia.zhijiabest.business.bgood.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.FlashSaleBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

/**
 * Coupons of the selected flash-sale slot. The button is the item child that
 * CouponCenterActivity listens to: receivable 1 takes the coupon, 0 uses the one taken, 2 is sold
 * out; a slot that has not started (isClick 1) only shows its coupons.
 */
public class CouponCenterReceiveAdapter extends BaseQuickAdapter<FlashSaleBean.ListBean.CouponsBean, BaseViewHolder> {

    public CouponCenterReceiveAdapter(int layoutResId, @Nullable List<FlashSaleBean.ListBean.CouponsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleBean.ListBean.CouponsBean item) {
        if (item.getType() == 1) {
            helper.setText(R.id.coupon_center_receive_price, MyUtils.mul(item.getInfo(), 10.0) + "折");
        } else {
            helper.setText(R.id.coupon_center_receive_price, "¥" + MyUtils.getPriceTwoDecimalWithNoZero((int) item.getInfo()));
        }
        helper.setText(R.id.coupon_center_receive_min, item.getMin() == 0 ? "无门槛" : "满" + item.getMin() / 100 + "可用");
        String text;
        if (item.getIsClick() == 1) {
            text = "即将开抢";
        } else if (item.getReceivable() == 1) {
            text = "立即领取";
        } else if (item.getReceivable() == 0) {
            text = "去使用";
        } else {
            text = "已抢完";
        }
        helper.setText(R.id.coupon_center_receive_btn, text);
        helper.setBackgroundRes(R.id.coupon_center_receive_btn, item.getIsClick() == 0 && item.getReceivable() != 2
                ? R.drawable.shape_gradient_coupon_center_receive : R.drawable.shape_gradient_coupon_unreceive);
        helper.addOnClickListener(R.id.coupon_center_receive_btn);
    }
}
