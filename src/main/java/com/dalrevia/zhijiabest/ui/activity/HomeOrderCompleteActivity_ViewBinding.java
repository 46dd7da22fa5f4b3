/*
 * Looks up the toolbar and the text link of HomeOrderCompleteActivity in a view tree, stores them
 * in its fields, and clears them again on unbind.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class HomeOrderCompleteActivity_ViewBinding implements Unbinder {
  private HomeOrderCompleteActivity target;

  @UiThread
  public HomeOrderCompleteActivity_ViewBinding(HomeOrderCompleteActivity target) {
    // Uses the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOrderCompleteActivity_ViewBinding(HomeOrderCompleteActivity target, View source) {
    this.target = target;

    // Fails at once if either id is missing or its view has a different class.
    target.homeorderCompleteToolbar = Utils.findRequiredViewAsType(source, R.id.homeorder_complete_toolbar, "field 'homeorderCompleteToolbar'", Toolbar.class);
    target.homeorderCompleteBackzhijiaweb = Utils.findRequiredViewAsType(source, R.id.homeorder_complete_backzhijiaweb, "field 'homeorderCompleteBackzhijiaweb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderCompleteActivity target = this.target;
    // The held target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeorderCompleteToolbar = null;
    target.homeorderCompleteBackzhijiaweb = null;
  }
}
