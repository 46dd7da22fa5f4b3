/*
 * Binds DIYShareActivity's views: the constructor finds nine views under a root view and writes
 * them into the activity's fields, and unbind clears those fields again. ButterKnife.bind(this) in
 * DIYShareActivity.loadViewLayout reaches the one-argument constructor.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class DIYShareActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; it also marks whether the bindings are still live.
   */
  private DIYShareActivity target;

  @UiThread
  public DIYShareActivity_ViewBinding(DIYShareActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DIYShareActivity_ViewBinding(DIYShareActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout must hold all nine ids with these types.
    target.diyShareShop = Utils.findRequiredViewAsType(source, R.id.diy_share_shop, "field 'diyShareShop'", ShopCartView.class);
    target.diyShareToolbar = Utils.findRequiredViewAsType(source, R.id.diy_share_toolbar, "field 'diyShareToolbar'", Toolbar.class);
    target.diyShareCover = Utils.findRequiredViewAsType(source, R.id.diy_share_cover, "field 'diyShareCover'", ImageView.class);
    target.diyShareWb = Utils.findRequiredViewAsType(source, R.id.diy_share_wb, "field 'diyShareWb'", ImageView.class);
    target.diyShareWx = Utils.findRequiredViewAsType(source, R.id.diy_share_wx, "field 'diyShareWx'", ImageView.class);
    target.diyShareWp = Utils.findRequiredViewAsType(source, R.id.diy_share_wp, "field 'diyShareWp'", ImageView.class);
    target.diyShareCount = Utils.findRequiredViewAsType(source, R.id.diy_share_count, "field 'diyShareCount'", TextView.class);
    target.diyShareRv = Utils.findRequiredViewAsType(source, R.id.diy_share_rv, "field 'diyShareRv'", RecyclerView.class);
    target.diyShareAddCart = Utils.findRequiredViewAsType(source, R.id.diy_share_add_cart, "field 'diyShareAddCart'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYShareActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.diyShareShop = null;
    target.diyShareToolbar = null;
    target.diyShareCover = null;
    target.diyShareWb = null;
    target.diyShareWx = null;
    target.diyShareWp = null;
    target.diyShareCount = null;
    target.diyShareRv = null;
    target.diyShareAddCart = null;
  }
}
