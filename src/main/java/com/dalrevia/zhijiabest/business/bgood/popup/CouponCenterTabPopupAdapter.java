package com.dalrevia.zhijiabest.business.bgood.popup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;

import java.util.List;

/**
 * Binds each tab title to a rounded item and gives the item at the selected position a different
 * background from the rest.
 */
public class CouponCenterTabPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectIndex;

    public CouponCenterTabPopupAdapter(int layoutResId, List<String> data, int selectIndex) {
        super(layoutResId, data);
        this.selectIndex = selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_popup_coupon_center_tab, item);
        // Both branches set a background, so a recycled view never keeps the highlight from an
        // earlier position. For example, with selectIndex 2 only the third item gets the c800
        // shape.
        if (selectIndex == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.item_popup_coupon_center_tab, R.drawable.shape_corner_c800_16dp);
        } else {
            helper.setBackgroundRes(R.id.item_popup_coupon_center_tab, R.drawable.shape_corner_cf4_16dp);
        }
    }
}
