/*
 * Fills SearchUserFragment's three bound view fields from the inflated layout and clears them
 * again on unbind. createView gets an instance through ButterKnife.bind, and onDestroyView
 * releases it.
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

public class SearchUserFragment_ViewBinding implements Unbinder {
  private SearchUserFragment target;

  @UiThread
  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.sesarchuserRv = Utils.findRequiredViewAsType(source, R.id.sesarchuser_rv, "field 'sesarchuserRv'", RecyclerView.class);
    target.searchuserRefresh = Utils.findRequiredViewAsType(source, R.id.searchuser_refresh, "field 'searchuserRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields, so the binding no longer
    // refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sesarchuserRv = null;
    target.searchuserRefresh = null;
    target.searchEmptyLayout = null;
  }
}
