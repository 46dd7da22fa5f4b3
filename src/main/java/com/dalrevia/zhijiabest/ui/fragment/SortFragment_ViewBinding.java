/*
 * Looks up every view that SortFragment annotates, by id, checks its type and assigns it to the
 * fragment's field; unbind sets those fields back to null. SortFragment gets an instance from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class SortFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields unbind has to clear; null once unbind has run.
   */
  private SortFragment target;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted field name goes into that error message.
    target.sortRvtypeFragment = Utils.findRequiredViewAsType(source, R.id.sort_rvtype_fragment, "field 'sortRvtypeFragment'", FrameLayout.class);
    target.sortSwipe = Utils.findRequiredViewAsType(source, R.id.sort_swipe, "field 'sortSwipe'", SmartRefreshLayout.class);
    target.sortRv = Utils.findRequiredViewAsType(source, R.id.sort_rv, "field 'sortRv'", RecyclerView.class);
    target.sortToolbar = Utils.findRequiredViewAsType(source, R.id.sort_toolbar, "field 'sortToolbar'", Toolbar.class);
    target.sortParent = Utils.findRequiredViewAsType(source, R.id.sort_parent, "field 'sortParent'", LinearLayout.class);
    target.sortToolbarScan = Utils.findRequiredViewAsType(source, R.id.sort_toolbar_scan, "field 'sortToolbarScan'", ImageView.class);
    target.sortToolbarShop = Utils.findRequiredViewAsType(source, R.id.sort_toolbar_shop, "field 'sortToolbarShop'", ShopCartView.class);
    target.sortToolbarSearch = Utils.findRequiredViewAsType(source, R.id.sort_toolbar_search, "field 'sortToolbarSearch'", TextView.class);
    target.sortLayout = Utils.findRequiredViewAsType(source, R.id.sort_Layout, "field 'sortLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds on to the fragment.
    this.target = null;

    target.sortRvtypeFragment = null;
    target.sortSwipe = null;
    target.sortRv = null;
    target.sortToolbar = null;
    target.sortParent = null;
    target.sortToolbarScan = null;
    target.sortToolbarShop = null;
    target.sortToolbarSearch = null;
    target.sortLayout = null;
  }
}
