/*
 * Looks up the list activity's toolbar, list, refresh layout and title in a source view and
 * assigns them to its bound fields; unbind clears those fields again.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class DIYListActivity_ViewBinding implements Unbinder {
  private DIYListActivity target;

  public DIYListActivity_ViewBinding(DIYListActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DIYListActivity_ViewBinding(DIYListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.hotDiyToolbar = Utils.findRequiredViewAsType(source, R.id.hot_diy_toolbar, "field 'hotDiyToolbar'", Toolbar.class);
    target.hotDiyRv = Utils.findRequiredViewAsType(source, R.id.hot_diy_rv, "field 'hotDiyRv'", RecyclerView.class);
    target.hotDiyRefresh = Utils.findRequiredViewAsType(source, R.id.hot_diy_refresh, "field 'hotDiyRefresh'", SmartRefreshLayout.class);
    target.hotDiyTitle = Utils.findRequiredViewAsType(source, R.id.hot_diy_title, "field 'hotDiyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DIYListActivity target = this.target;
    // Unbinding works once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotDiyToolbar = null;
    target.hotDiyRv = null;
    target.hotDiyRefresh = null;
    target.hotDiyTitle = null;
  }
}
