/*
 * Binds the coupon fragment's list, refresh layout and no-data stub to views found by id, and sets
 * them back to null on unbind.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
  private MyCouponFragment target;

  /**
   * Binding fails at once if any of the three ids is missing or is of another type.
   */
  @UiThread
  public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
    this.target = target;

    target.myCouponRv = Utils.findRequiredViewAsType(source, R.id.my_coupon_rv, "field 'myCouponRv'", RecyclerView.class);
    target.myCouponRefresh = Utils.findRequiredViewAsType(source, R.id.my_coupon_refresh, "field 'myCouponRefresh'", SmartRefreshLayout.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.vs_no_data, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponRv = null;
    target.myCouponRefresh = null;
    target.mViewStub = null;
  }
}
