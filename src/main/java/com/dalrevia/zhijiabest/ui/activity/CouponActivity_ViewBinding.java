/*
 * Binds five views from the coupon layout into the matching fields of a CouponActivity, and clears
 * them again on unbind. The constructor looks up each view by id and casts it to the declared
 * field type. unbind() may run only once per binding.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.couponToolbar = Utils.findRequiredViewAsType(source, R.id.coupon_toolbar, "field 'couponToolbar'", Toolbar.class);
    target.couponTablayout = Utils.findRequiredViewAsType(source, R.id.coupon_tablayout, "field 'couponTablayout'", TabLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", FrameLayout.class);
    target.couponViewPager = Utils.findRequiredViewAsType(source, R.id.coupon_viewPager, "field 'couponViewPager'", ViewPager.class);
    target.couponParent = Utils.findRequiredViewAsType(source, R.id.coupon_parent, "field 'couponParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Clearing target first makes a second unbind() fail instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponToolbar = null;
    target.couponTablayout = null;
    target.couponLayout = null;
    target.couponViewPager = null;
    target.couponParent = null;
  }
}
