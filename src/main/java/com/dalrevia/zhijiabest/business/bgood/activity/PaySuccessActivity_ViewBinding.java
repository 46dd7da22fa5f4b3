/*
 * Assigns and clears PaySuccessActivity's view fields. A constructor looks up each view id under a
 * root view and stores it in the matching field. unbind then nulls those same fields and may run
 * only once.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field when the id is missing or the view has
        // another type. The quoted string supplies that name.
        target.paySuccessToolbar = Utils.findRequiredViewAsType(source, R.id.pay_success_toolbar, "field 'paySuccessToolbar'", Toolbar.class);
        target.paySuccessBackHome = Utils.findRequiredViewAsType(source, R.id.pay_success_back_home, "field 'paySuccessBackHome'", TextView.class);
        target.paySuccessOrder = Utils.findRequiredViewAsType(source, R.id.pay_success_order, "field 'paySuccessOrder'", TextView.class);
        // The field is a plain View, so only its presence is checked, not its type.
        target.paySuccessCouponEmpty = Utils.findRequiredView(source, R.id.pay_success_coupon_empty, "field 'paySuccessCouponEmpty'");
        target.paySuccessCouponReceive = Utils.findRequiredViewAsType(source, R.id.pay_success_coupon_receive, "field 'paySuccessCouponReceive'", TextView.class);
        target.paySuccessCouponTitle = Utils.findRequiredViewAsType(source, R.id.pay_success_coupon_title, "field 'paySuccessCouponTitle'", TextView.class);
        target.paySuccessCoupon = Utils.findRequiredViewAsType(source, R.id.pay_success_coupon, "field 'paySuccessCoupon'", RelativeLayout.class);
        target.paySuccessGoodsRv = Utils.findRequiredViewAsType(source, R.id.pay_success_goods_rv, "field 'paySuccessGoodsRv'", RecyclerView.class);
        target.paySuccessRefresh = Utils.findRequiredViewAsType(source, R.id.pay_success_refresh, "field 'paySuccessRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind call throws rather than doing nothing. target is cleared right after the
        // check so that a repeat call is caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paySuccessToolbar = null;
        target.paySuccessBackHome = null;
        target.paySuccessOrder = null;
        target.paySuccessCouponEmpty = null;
        target.paySuccessCouponReceive = null;
        target.paySuccessCouponTitle = null;
        target.paySuccessCoupon = null;
        target.paySuccessGoodsRv = null;
        target.paySuccessRefresh = null;
    }
}
