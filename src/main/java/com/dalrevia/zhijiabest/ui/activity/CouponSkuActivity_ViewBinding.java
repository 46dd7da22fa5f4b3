/*
 * Binds the toolbar, RecyclerView and SmartRefreshLayout of a CouponSkuActivity to its fields by
 * view id, and nulls them again on unbind. A missing or mistyped view makes the constructor throw.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class CouponSkuActivity_ViewBinding implements Unbinder {
  private CouponSkuActivity target;

  @UiThread
  public CouponSkuActivity_ViewBinding(CouponSkuActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponSkuActivity_ViewBinding(CouponSkuActivity target, View source) {
    this.target = target;

    target.couponskuToolbar = Utils.findRequiredViewAsType(source, R.id.couponsku_toolbar, "field 'couponskuToolbar'", Toolbar.class);
    target.couponskuRv = Utils.findRequiredViewAsType(source, R.id.couponsku_rv, "field 'couponskuRv'", RecyclerView.class);
    target.couponskuSwipe = Utils.findRequiredViewAsType(source, R.id.couponsku_swipe, "field 'couponskuSwipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSkuActivity target = this.target;
    // The target is cleared first, so a repeated unbind() throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.couponskuToolbar = null;
    target.couponskuRv = null;
    target.couponskuSwipe = null;
  }
}
