/*
 * Binds the eight view fields of ShopCartActivity to views looked up by id under a root view, and
 * clears them again in unbind.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so a layout without one of these ids fails at bind time.
    target.shopcartToolbar = Utils.findRequiredViewAsType(source, R.id.shopcart_toolbar, "field 'shopcartToolbar'", Toolbar.class);
    target.shopcartLayout = Utils.findRequiredViewAsType(source, R.id.shopcart_layout, "field 'shopcartLayout'", LinearLayout.class);
    target.rvShopcart = Utils.findRequiredViewAsType(source, R.id.rv_shopcart, "field 'rvShopcart'", RecyclerView.class);
    target.shopcartAllChecked = Utils.findRequiredViewAsType(source, R.id.shopcart_AllChecked, "field 'shopcartAllChecked'", CheckBox.class);
    target.shopcartSettlement = Utils.findRequiredViewAsType(source, R.id.shopcart_settlement, "field 'shopcartSettlement'", TextView.class);
    target.shopcartTotalmoney = Utils.findRequiredViewAsType(source, R.id.shopcart_totalmoney, "field 'shopcartTotalmoney'", TextView.class);
    target.shopcartChecklayout = Utils.findRequiredViewAsType(source, R.id.shopcart_checklayout, "field 'shopcartChecklayout'", RelativeLayout.class);
    target.shopcartBottomLayout = Utils.findRequiredViewAsType(source, R.id.shopcart_bottom_layout, "field 'shopcartBottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.shopcartToolbar = null;
    target.shopcartLayout = null;
    target.rvShopcart = null;
    target.shopcartAllChecked = null;
    target.shopcartSettlement = null;
    target.shopcartTotalmoney = null;
    target.shopcartChecklayout = null;
    target.shopcartBottomLayout = null;
  }
}
