/*
 * Connects CouponCenterActivity's annotated fields to views in its layout. The constructor finds
 * each view by id under a source view, checks its type and stores it in the matching field, and
 * unbind clears them again. ButterKnife.bind in the activity leads here, with the window's decor
 * view as the source.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or, where a type is given, if the view has another
   * type; the quoted field name appears in that error. couponCenterStatusBar needs no cast because
   * its field is a plain View.
   */
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target, View source) {
    this.target = target;

    target.couponCenterTimerRv = Utils.findRequiredViewAsType(source, R.id.coupon_center_timer_rv, "field 'couponCenterTimerRv'", RecyclerView.class);
    target.couponCenterReceiveRv = Utils.findRequiredViewAsType(source, R.id.coupon_center_receive_rv, "field 'couponCenterReceiveRv'", RecyclerView.class);
    target.couponCenterTab = Utils.findRequiredViewAsType(source, R.id.coupon_center_tab, "field 'couponCenterTab'", MagicIndicator.class);
    target.couponCenterPager = Utils.findRequiredViewAsType(source, R.id.coupon_center_pager, "field 'couponCenterPager'", ViewPager.class);
    target.couponCenterToolbar = Utils.findRequiredViewAsType(source, R.id.coupon_center_toolbar, "field 'couponCenterToolbar'", Toolbar.class);
    target.couponCenterStatusBar = Utils.findRequiredView(source, R.id.coupon_center_status_bar, "field 'couponCenterStatusBar'");
    target.couponCenterBack = Utils.findRequiredViewAsType(source, R.id.coupon_center_back, "field 'couponCenterBack'", ImageView.class);
    target.couponCenterCoordinator = Utils.findRequiredViewAsType(source, R.id.coupon_center_coordinator, "field 'couponCenterCoordinator'", CoordinatorLayout.class);
    target.couponCenterAppbar = Utils.findRequiredViewAsType(source, R.id.coupon_center_appbar, "field 'couponCenterAppbar'", AppBarLayout.class);
    target.couponCenterTabList = Utils.findRequiredViewAsType(source, R.id.coupon_center_tab_list, "field 'couponCenterTabList'", FrameLayout.class);
    target.couponCenterTabListIcon = Utils.findRequiredViewAsType(source, R.id.coupon_center_tab_list_icon, "field 'couponCenterTabListIcon'", ImageView.class);
    target.mswipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mswipeRefreshLayout, "field 'mswipeRefreshLayout'", SmartRefreshLayout.class);
    target.text_no_coupon = Utils.findRequiredViewAsType(source, R.id.text_no_coupon, "field 'text_no_coupon'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponCenterTimerRv = null;
    target.couponCenterReceiveRv = null;
    target.couponCenterTab = null;
    target.couponCenterPager = null;
    target.couponCenterToolbar = null;
    target.couponCenterStatusBar = null;
    target.couponCenterBack = null;
    target.couponCenterCoordinator = null;
    target.couponCenterAppbar = null;
    target.couponCenterTabList = null;
    target.couponCenterTabListIcon = null;
    target.mswipeRefreshLayout = null;
    target.text_no_coupon = null;
  }
}
