/*
 * Binds DIYBgFragment's list and refresh layout to views looked up by id in the given root, and
 * clears both fields again on unbind. The lookup helper fails when a view is missing or has
 * another type, so a layout without either id breaks construction.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class DIYBgFragment_ViewBinding implements Unbinder {
  private DIYBgFragment target;

  @UiThread
  public DIYBgFragment_ViewBinding(DIYBgFragment target, View source) {
    this.target = target;

    target.diyBgRv = Utils.findRequiredViewAsType(source, R.id.diy_bg_rv, "field 'diyBgRv'", RecyclerView.class);
    target.diyBgRefresh = Utils.findRequiredViewAsType(source, R.id.diy_bg_refresh, "field 'diyBgRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYBgFragment target = this.target;
    // A second unbind throws here because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diyBgRv = null;
    target.diyBgRefresh = null;
  }
}
