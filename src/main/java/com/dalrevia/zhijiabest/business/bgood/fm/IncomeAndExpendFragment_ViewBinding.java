/*
 * Finds the recycler view, no-data ViewStub and refresh layout of IncomeAndExpendFragment by id in
 * the inflated view and stores them in its fields. If any of them is missing or has the wrong
 * type, the lookup throws.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class IncomeAndExpendFragment_ViewBinding implements Unbinder {
  private IncomeAndExpendFragment target;

  public IncomeAndExpendFragment_ViewBinding(IncomeAndExpendFragment target, View source) {
    this.target = target;

    target.myCouponRv = Utils.findRequiredViewAsType(source, R.id.my_coupon_rv, "field 'myCouponRv'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.vs_no_data, "field 'mViewStub'", ViewStub.class);
    target.myCouponRefresh = Utils.findRequiredViewAsType(source, R.id.my_coupon_refresh, "field 'myCouponRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeAndExpendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind valid only once, and a second call throws.
    this.target = null;

    target.myCouponRv = null;
    target.mViewStub = null;
    target.myCouponRefresh = null;
  }
}
