/*
 * Finds each view that MySpotActivity marks with @BindView in the given root view, casts it to the
 * field's type and stores it in that field; unbind sets all the same fields back to null. The
 * one-argument constructor uses the activity's window decor view as the root.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class MySpotActivity_ViewBinding implements Unbinder {
  private MySpotActivity target;

  public MySpotActivity_ViewBinding(MySpotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySpotActivity_ViewBinding(MySpotActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name is used in that error message.
    target.my_goods_toolbar = Utils.findRequiredViewAsType(source, R.id.my_goods_toolbar, "field 'my_goods_toolbar'", Toolbar.class);
    target.text_tittle = Utils.findRequiredViewAsType(source, R.id.text_tittle, "field 'text_tittle'", TextView.class);
    target.mShopCartView = Utils.findRequiredViewAsType(source, R.id.shop, "field 'mShopCartView'", ShopCartView.class);
    target.discount_area_refresh = Utils.findRequiredViewAsType(source, R.id.discount_area_refresh, "field 'discount_area_refresh'", SmartRefreshLayout.class);
    target.discount_area_rv = Utils.findRequiredViewAsType(source, R.id.discount_area_rv, "field 'discount_area_rv'", RecyclerView.class);
    target.fra_time = Utils.findRequiredViewAsType(source, R.id.fra_time, "field 'fra_time'", FrameLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.text_yellow = Utils.findRequiredViewAsType(source, R.id.text_yellow, "field 'text_yellow'", TextView.class);
    target.fmLoadingView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MySpotActivity target = this.target;
    // A second unbind throws IllegalStateException because target was set to null by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_goods_toolbar = null;
    target.text_tittle = null;
    target.mShopCartView = null;
    target.discount_area_refresh = null;
    target.discount_area_rv = null;
    target.fra_time = null;
    target.tv_time = null;
    target.text_yellow = null;
    target.fmLoadingView = null;
  }
}
