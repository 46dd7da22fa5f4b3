/*
 * Binds SaleListActivity's eight view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches whatever root it is given.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class SaleListActivity_ViewBinding implements Unbinder {
  private SaleListActivity target;

  public SaleListActivity_ViewBinding(SaleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: ButterKnife throws if the id is missing or the view has another type,
   * and names the field in its message from the quoted text.
   */
  public SaleListActivity_ViewBinding(SaleListActivity target, View source) {
    this.target = target;

    target.discountAreaCart = Utils.findRequiredViewAsType(source, R.id.discount_area_cart, "field 'discountAreaCart'", ShopCartView.class);
    target.discountAreaToolbar = Utils.findRequiredViewAsType(source, R.id.discount_area_toolbar, "field 'discountAreaToolbar'", Toolbar.class);
    target.discountAreaTitle = Utils.findRequiredViewAsType(source, R.id.discount_area_title, "field 'discountAreaTitle'", TextView.class);
    target.discountAreaGoCart = Utils.findRequiredViewAsType(source, R.id.discount_area_go_cart, "field 'discountAreaGoCart'", TextView.class);
    target.discountAreaTotalMoney = Utils.findRequiredViewAsType(source, R.id.discount_area_total_money, "field 'discountAreaTotalMoney'", TextView.class);
    target.discountAreaLayout = Utils.findRequiredViewAsType(source, R.id.discount_area_layout, "field 'discountAreaLayout'", RelativeLayout.class);
    target.discountAreaRv = Utils.findRequiredViewAsType(source, R.id.discount_area_rv, "field 'discountAreaRv'", RecyclerView.class);
    target.discountAreaRefresh = Utils.findRequiredViewAsType(source, R.id.discount_area_refresh, "field 'discountAreaRefresh'", SmartRefreshLayout.class);
  }

  /**
   * target is cleared first, so a second unbind throws IllegalStateException instead of clearing
   * the fields twice.
   */
  @Override
  public void unbind() {
    SaleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once they are no longer
    // bound.
    target.discountAreaCart = null;
    target.discountAreaToolbar = null;
    target.discountAreaTitle = null;
    target.discountAreaGoCart = null;
    target.discountAreaTotalMoney = null;
    target.discountAreaLayout = null;
    target.discountAreaRv = null;
    target.discountAreaRefresh = null;
  }
}
