/*
 * Connects SearchPostFragment's three view fields to views looked up by id in the inflated layout,
 * and disconnects them again. The constructor fills searchpostRv, searchpostRefresh and
 * searchEmptyLayout with required lookups of the matching types. unbind nulls those fields and its
 * own target reference.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SearchPostFragment_ViewBinding implements Unbinder {
  private SearchPostFragment target;

  @UiThread
  public SearchPostFragment_ViewBinding(SearchPostFragment target, View source) {
    this.target = target;

    target.searchpostRv = Utils.findRequiredViewAsType(source, R.id.searchpost_rv, "field 'searchpostRv'", RecyclerView.class);
    target.searchpostRefresh = Utils.findRequiredViewAsType(source, R.id.searchpost_refresh, "field 'searchpostRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPostFragment target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchpostRv = null;
    target.searchpostRefresh = null;
    target.searchEmptyLayout = null;
  }
}
