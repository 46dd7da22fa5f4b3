/*
 * Connects SearchTopicFragment's three view fields to views looked up by id in the inflated
 * layout, and disconnects them again. The constructor fills searchtopicRv, searchtopicRefresh and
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

public class SearchTopicFragment_ViewBinding implements Unbinder {
  private SearchTopicFragment target;

  @UiThread
  public SearchTopicFragment_ViewBinding(SearchTopicFragment target, View source) {
    this.target = target;

    target.searchtopicRv = Utils.findRequiredViewAsType(source, R.id.searchtopic_rv, "field 'searchtopicRv'", RecyclerView.class);
    target.searchtopicRefresh = Utils.findRequiredViewAsType(source, R.id.searchtopic_refresh, "field 'searchtopicRefresh'", SmartRefreshLayout.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicFragment target = this.target;
    // A cleared target means this binding was already undone, so a repeated unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchtopicRv = null;
    target.searchtopicRefresh = null;
    target.searchEmptyLayout = null;
  }
}
