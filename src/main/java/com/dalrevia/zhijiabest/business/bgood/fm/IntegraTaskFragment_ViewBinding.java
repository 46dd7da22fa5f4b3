/*
 * Connects the task fragment's four view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.RecyclerViewAtRecycleView;

public class IntegraTaskFragment_ViewBinding implements Unbinder {
  private IntegraTaskFragment target;

  /**
   * findRequiredViewAsType fails if an id is absent or of another class; the quoted field name
   * appears in that error.
   */
  @UiThread
  public IntegraTaskFragment_ViewBinding(IntegraTaskFragment target, View source) {
    this.target = target;

    target.my_task_refresh = Utils.findRequiredViewAsType(source, R.id.my_task_refresh, "field 'my_task_refresh'", SmartRefreshLayout.class);
    target.my_task_rv = Utils.findRequiredViewAsType(source, R.id.my_task_rv, "field 'my_task_rv'", RecyclerViewAtRecycleView.class);
    target.vs_no_data = Utils.findRequiredViewAsType(source, R.id.vs_no_data, "field 'vs_no_data'", ViewStub.class);
    target.fmLoadingView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadingView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegraTaskFragment target = this.target;
    // A second unbind throws because the first call already set target to null. After a successful
    // unbind, the fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_task_refresh = null;
    target.my_task_rv = null;
    target.vs_no_data = null;
    target.fmLoadingView = null;
  }
}
