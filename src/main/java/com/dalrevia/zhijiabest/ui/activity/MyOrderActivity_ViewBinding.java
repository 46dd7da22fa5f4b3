/*
 * Binds the five order-screen views of MyOrderActivity to its fields by resource id and clears
 * them again through the Unbinder contract. The one-argument constructor searches the activity's
 * window decor view, the two-argument one searches any root it is given, and unbind may run only
 * once.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view there has another type.
    target.orderToolbar = Utils.findRequiredViewAsType(source, R.id.order_toolbar, "field 'orderToolbar'", Toolbar.class);
    target.orderTablayout = Utils.findRequiredViewAsType(source, R.id.order_tablayout, "field 'orderTablayout'", TabLayout.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", FrameLayout.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.orderViewPager, "field 'orderViewPager'", ViewPager.class);
    target.orderParent = Utils.findRequiredViewAsType(source, R.id.order_parent, "field 'orderParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind call hits the exception above.
    this.target = null;

    target.orderToolbar = null;
    target.orderTablayout = null;
    target.orderLayout = null;
    target.orderViewPager = null;
    target.orderParent = null;
  }
}
