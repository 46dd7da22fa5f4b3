/*
 * Finds the recycler view, refresh layout and loading overlay of CouponCenterFragment by id in the
 * inflated view and stores them in its fields. If any of them is missing or has the wrong type,
 * the lookup throws at once.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class CouponCenterFragment_ViewBinding implements Unbinder {
  private CouponCenterFragment target;

  public CouponCenterFragment_ViewBinding(CouponCenterFragment target, View source) {
    this.target = target;

    target.couponCenterBottomRv = Utils.findRequiredViewAsType(source, R.id.coupon_center_bottom_rv, "field 'couponCenterBottomRv'", RecyclerView.class);
    target.couponCenterBottomRefresh = Utils.findRequiredViewAsType(source, R.id.coupon_center_bottom_refresh, "field 'couponCenterBottomRefresh'", SmartRefreshLayout.class);
    target.fmLoadingView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CouponCenterFragment target = this.target;
    // Unbinding is allowed once. target is cleared first, so a second call throws, and all three
    // view fields return to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponCenterBottomRv = null;
    target.couponCenterBottomRefresh = null;
    target.fmLoadingView = null;
  }
}
