/*
 * Binds each promotion of an order to a row showing its name and the discount amount as a negative
 * yuan figure.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;

import java.math.BigDecimal;
import java.util.List;

public class RvOrderDiscountAdapter extends BaseQuickAdapter<OrderInfoBean.DataBean.PromotionsBean, BaseViewHolder> {
    public RvOrderDiscountAdapter(int layoutResId, @Nullable List<OrderInfoBean.DataBean.PromotionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.DataBean.PromotionsBean item) {
        helper.setText(R.id.discount_name, item.getName());

        // The price is divided by 100 and rounded half-up to two decimals, so 500 shows as "-
        // ¥5.00".
        BigDecimal bg = new BigDecimal(item.getPrice() / 100.00);
        BigDecimal price = bg.setScale(2, BigDecimal.ROUND_HALF_UP);//保留2位小数
        helper.setText(R.id.discount_price, "- ¥" + price);
    }
}
