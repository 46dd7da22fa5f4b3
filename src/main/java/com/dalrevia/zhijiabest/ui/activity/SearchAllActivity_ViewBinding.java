/*
 * Looks up five views by resource id in a root view, casts each to its field's type and stores it
 * in SearchAllActivity, then nulls them again in unbind. The one-argument constructor uses the
 * activity's window decor view as that root, so the content view must already be set.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SearchAllActivity_ViewBinding implements Unbinder {
  private SearchAllActivity target;

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent or the view has
    // another type, so the layout must hold all five ids.
    target.searchallToolbar = Utils.findRequiredViewAsType(source, R.id.searchall_toolbar, "field 'searchallToolbar'", Toolbar.class);
    target.searchallRv = Utils.findRequiredViewAsType(source, R.id.searchall_rv, "field 'searchallRv'", RecyclerView.class);
    target.searchallLayout = Utils.findRequiredViewAsType(source, R.id.searchall_layout, "field 'searchallLayout'", LinearLayout.class);
    target.searchallSwiperefresh = Utils.findRequiredViewAsType(source, R.id.searchall_swiperefresh, "field 'searchallSwiperefresh'", SmartRefreshLayout.class);
    target.searchallOnlayout = Utils.findRequiredViewAsType(source, R.id.searchall_onlayout, "field 'searchallOnlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllActivity target = this.target;
    // Reading and then nulling target makes a second unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchallToolbar = null;
    target.searchallRv = null;
    target.searchallLayout = null;
    target.searchallSwiperefresh = null;
    target.searchallOnlayout = null;
  }
}
