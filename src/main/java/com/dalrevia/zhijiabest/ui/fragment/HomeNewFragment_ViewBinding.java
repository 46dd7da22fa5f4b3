/*
 * Binds nine views from a HomeNewFragment layout, including a tab indicator, a view pager and an
 * app bar inside a coordinator layout, into the fragment's fields, then releases them. The
 * constructor resolves each view under the given root by resource id and assigns it to the
 * matching field. unbind must follow at most once and nulls every field it set.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private HomeNewFragment target;

  @UiThread
  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing under source or the view cannot be cast to
    // the given class, such as ShopCartView or MagicIndicator.
    target.homeNewScan = Utils.findRequiredViewAsType(source, R.id.home_new_scan, "field 'homeNewScan'", ImageView.class);
    target.homeNewShop = Utils.findRequiredViewAsType(source, R.id.home_new_shop, "field 'homeNewShop'", ShopCartView.class);
    target.homeNewTab = Utils.findRequiredViewAsType(source, R.id.home_new_tab, "field 'homeNewTab'", MagicIndicator.class);
    target.homeNewToolbar = Utils.findRequiredViewAsType(source, R.id.home_new_toolbar, "field 'homeNewToolbar'", Toolbar.class);
    target.homeNewLayout = Utils.findRequiredViewAsType(source, R.id.home_new_layout, "field 'homeNewLayout'", FrameLayout.class);
    // The field name, id and message string are used exactly as spelled, so renaming one needs the
    // fragment field and layout id renamed with it.
    target.homneNewViewpager = Utils.findRequiredViewAsType(source, R.id.homne_new_viewpager, "field 'homneNewViewpager'", ViewPager.class);
    target.homenewParent = Utils.findRequiredViewAsType(source, R.id.homenew_parent, "field 'homenewParent'", CoordinatorLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.recommandSearch = Utils.findRequiredViewAsType(source, R.id.recommand_search, "field 'recommandSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the null check instead of silently running
    // again.
    this.target = null;

    // Nulling each field stops the fragment from keeping views of a torn-down layout.
    target.homeNewScan = null;
    target.homeNewShop = null;
    target.homeNewTab = null;
    target.homeNewToolbar = null;
    target.homeNewLayout = null;
    target.homneNewViewpager = null;
    target.homenewParent = null;
    target.appbarLayout = null;
    target.recommandSearch = null;
  }
}
