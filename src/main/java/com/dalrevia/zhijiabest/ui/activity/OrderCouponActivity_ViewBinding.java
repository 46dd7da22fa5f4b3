/*
 * Connects an order-coupon activity's fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set. unbind nulls the stored activity before the three fields, so a second call
 * fails.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class OrderCouponActivity_ViewBinding implements Unbinder {
  private OrderCouponActivity target;

  @UiThread
  public OrderCouponActivity_ViewBinding(OrderCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCouponActivity_ViewBinding(OrderCouponActivity target, View source) {
    this.target = target;

    // Each lookup raises an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class.
    target.ordercouponToolbar = Utils.findRequiredViewAsType(source, R.id.ordercoupon_toolbar, "field 'ordercouponToolbar'", Toolbar.class);
    target.ordercouponRecycler = Utils.findRequiredViewAsType(source, R.id.ordercoupon_recycler, "field 'ordercouponRecycler'", RecyclerView.class);
    target.ordercouponNotuse = Utils.findRequiredViewAsType(source, R.id.ordercoupon_notuse, "field 'ordercouponNotuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordercouponToolbar = null;
    target.ordercouponRecycler = null;
    target.ordercouponNotuse = null;
  }
}
