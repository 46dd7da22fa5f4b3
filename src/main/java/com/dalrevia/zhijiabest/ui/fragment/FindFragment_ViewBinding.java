/*
 * The constructor looks up four views in source and writes them into FindFragment's fields. unbind
 * nulls those fields and forgets the target. The two must run once each, in that order: a second
 * unbind throws.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the four views of FindFragment by id. Every view is required, so a missing id fails at
 * bind time.
 */
public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; null marks the binding as already cleared.
   */
  private FindFragment target;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.findParent = Utils.findRequiredViewAsType(source, R.id.find_parent, "field 'findParent'", LinearLayout.class);
    target.findSwiperefresh = Utils.findRequiredViewAsType(source, R.id.find_swiperefresh, "field 'findSwiperefresh'", SmartRefreshLayout.class);
    target.recyclerviewFindlist = Utils.findRequiredViewAsType(source, R.id.recyclerview_findlist, "field 'recyclerviewFindlist'", RecyclerView.class);
    // The id keeps its leading underscore; the layout must use the same name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id._find_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // Throws rather than silently doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findParent = null;
    target.findSwiperefresh = null;
    target.recyclerviewFindlist = null;
    target.toolbar = null;
  }
}
