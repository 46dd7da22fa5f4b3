/*
 * Assigns the three views of EvaluateListActivity from its layout to its fields by id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view, so
 * setContentView must already have run.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings are already cleared.
   */
  private EvaluateListActivity target;

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name goes into the error message.
    target.evaluateListToolbar = Utils.findRequiredViewAsType(source, R.id.evaluate_list_toolbar, "field 'evaluateListToolbar'", Toolbar.class);
    target.evaluateListRv = Utils.findRequiredViewAsType(source, R.id.evaluate_list_rv, "field 'evaluateListRv'", RecyclerView.class);
    target.evaluateListRefresh = Utils.findRequiredViewAsType(source, R.id.evaluate_list_refresh, "field 'evaluateListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateListActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateListToolbar = null;
    target.evaluateListRv = null;
    target.evaluateListRefresh = null;
  }
}
