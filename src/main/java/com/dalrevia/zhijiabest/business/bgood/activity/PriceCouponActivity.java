/*
 * Sets activity_price_coupon_layout as content in BaseActivity's loadViewLayout hook and adds no
 * listeners.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

public class PriceCouponActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_price_coupon_layout);
    }

    @Override
    protected void setListener() {

    }
}
