/*
 * Binds the order-list screen's toolbar, list, refresh layout and empty-state layout from a view
 * tree into HomeOrderActivitry's fields, and nulls them on unbind. The error layout is not among
 * them, because the activity looks it up itself.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class HomeOrderActivitry_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, after which any further unbind throws.
   */
  private HomeOrderActivitry target;

  @UiThread
  public HomeOrderActivitry_ViewBinding(HomeOrderActivitry target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOrderActivitry_ViewBinding(HomeOrderActivitry target, View source) {
    this.target = target;

    // Each lookup fails unless the id exists and the view has the named class.
    target.homeorderToolbar = Utils.findRequiredViewAsType(source, R.id.homeorder_toolbar, "field 'homeorderToolbar'", Toolbar.class);
    target.homeorderRv = Utils.findRequiredViewAsType(source, R.id.homeorder_rv, "field 'homeorderRv'", RecyclerView.class);
    target.homeorderSwipe = Utils.findRequiredViewAsType(source, R.id.homeorder_swipe, "field 'homeorderSwipe'", SmartRefreshLayout.class);
    target.homeorderLayout = Utils.findRequiredViewAsType(source, R.id.homeorder_layout, "field 'homeorderLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderActivitry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the views so the activity holds none of them after unbinding.
    target.homeorderToolbar = null;
    target.homeorderRv = null;
    target.homeorderSwipe = null;
    target.homeorderLayout = null;
  }
}
