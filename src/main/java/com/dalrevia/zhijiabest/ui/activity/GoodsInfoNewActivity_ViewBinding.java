/*
 * Fills the seven view fields of GoodsInfoNewActivity from its layout and later clears them. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root view. Each lookup throws if the id is absent or the view has the wrong
 * type, so the layout must contain all seven ids. unbind nulls every field once and refuses a
 * second call.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.ui.myview.EnableViewPager;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class GoodsInfoNewActivity_ViewBinding implements Unbinder {
  private GoodsInfoNewActivity target;

  @UiThread
  public GoodsInfoNewActivity_ViewBinding(GoodsInfoNewActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoNewActivity_ViewBinding(GoodsInfoNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast with an error naming the field when the view is missing or
    // of another class.
    target.goodsInfoNewFl = Utils.findRequiredViewAsType(source, R.id.goods_info_new_fl, "field 'goodsInfoNewFl'", FrameLayout.class);
    target.goodsInfoNewViewpager = Utils.findRequiredViewAsType(source, R.id.goods_info_new_viewpager, "field 'goodsInfoNewViewpager'", EnableViewPager.class);
    target.goodsInfoNewShop = Utils.findRequiredViewAsType(source, R.id.goods_info_new_shop, "field 'goodsInfoNewShop'", ShopCartView.class);
    target.goodsInfoNewTab = Utils.findRequiredViewAsType(source, R.id.goods_info_new_tab, "field 'goodsInfoNewTab'", TabLayout.class);
    target.goodsInfoNewToolbar = Utils.findRequiredViewAsType(source, R.id.goods_info_new_toolbar, "field 'goodsInfoNewToolbar'", Toolbar.class);
    target.goodsInfoNewParent = Utils.findRequiredViewAsType(source, R.id.goods_info_new_parent, "field 'goodsInfoNewParent'", LinearLayout.class);
    target.goodsInfoNewBack = Utils.findRequiredViewAsType(source, R.id.goods_info_new_back, "field 'goodsInfoNewBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoNewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.goodsInfoNewFl = null;
    target.goodsInfoNewViewpager = null;
    target.goodsInfoNewShop = null;
    target.goodsInfoNewTab = null;
    target.goodsInfoNewToolbar = null;
    target.goodsInfoNewParent = null;
    target.goodsInfoNewBack = null;
  }
}
