/*
 * Binds ShopCartNewActivity's ten view fields to views found by id in its layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches whatever root it is given.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ShopCartNewActivity_ViewBinding implements Unbinder {
  private ShopCartNewActivity target;

  public ShopCartNewActivity_ViewBinding(ShopCartNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of another type makes ButterKnife throw
   * with the quoted field name; the ids need not match the field names, as ll_hint_spot fills
   * mSpotHint.
   */
  public ShopCartNewActivity_ViewBinding(ShopCartNewActivity target, View source) {
    this.target = target;

    target.shopcartToolbar = Utils.findRequiredViewAsType(source, R.id.shopcart_toolbar, "field 'shopcartToolbar'", Toolbar.class);
    target.shopcartLayout = Utils.findRequiredViewAsType(source, R.id.shopcart_layout, "field 'shopcartLayout'", LinearLayout.class);
    target.rvShopcart = Utils.findRequiredViewAsType(source, R.id.rv_shopcart, "field 'rvShopcart'", RecyclerView.class);
    target.shopcartAllChecked = Utils.findRequiredViewAsType(source, R.id.shopcart_AllChecked, "field 'shopcartAllChecked'", CheckBox.class);
    target.shopcartSettlement = Utils.findRequiredViewAsType(source, R.id.shopcart_settlement, "field 'shopcartSettlement'", TextView.class);
    target.shopcartTotalmoney = Utils.findRequiredViewAsType(source, R.id.shopcart_totalmoney, "field 'shopcartTotalmoney'", TextView.class);
    target.shopcartChecklayout = Utils.findRequiredViewAsType(source, R.id.shopcart_checklayout, "field 'shopcartChecklayout'", RelativeLayout.class);
    target.shopcartBottomLayout = Utils.findRequiredViewAsType(source, R.id.shopcart_bottom_layout, "field 'shopcartBottomLayout'", RelativeLayout.class);
    target.iv_get_coupon = Utils.findRequiredViewAsType(source, R.id.iv_get_coupon, "field 'iv_get_coupon'", ImageView.class);
    target.mSpotHint = Utils.findRequiredViewAsType(source, R.id.ll_hint_spot, "field 'mSpotHint'", LinearLayout.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ShopCartNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all ten fields on the activity are null, so they must not be used until a new
    // binding is made.
    target.shopcartToolbar = null;
    target.shopcartLayout = null;
    target.rvShopcart = null;
    target.shopcartAllChecked = null;
    target.shopcartSettlement = null;
    target.shopcartTotalmoney = null;
    target.shopcartChecklayout = null;
    target.shopcartBottomLayout = null;
    target.iv_get_coupon = null;
    target.mSpotHint = null;
  }
}
