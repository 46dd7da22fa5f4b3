/*
 * Copies three views from an inflated layout into a NoCompleteFragment's fields and clears them
 * again on unbind. The constructor looks up each view by id and type. unbind() drops its fragment
 * reference before clearing the fields, so a second call fails at once.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class NoCompleteFragment_ViewBinding implements Unbinder {
  private NoCompleteFragment target;

  @UiThread
  public NoCompleteFragment_ViewBinding(NoCompleteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, and the
    // quoted field name goes into that error.
    target.nocompleteLayout = Utils.findRequiredViewAsType(source, R.id.nocomplete_layout, "field 'nocompleteLayout'", LinearLayout.class);
    target.rvNocomplete = Utils.findRequiredViewAsType(source, R.id.rv_nocomplete, "field 'rvNocomplete'", RecyclerView.class);
    target.nocompleteRefresh = Utils.findRequiredViewAsType(source, R.id.nocomplete_refresh, "field 'nocompleteRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nocompleteLayout = null;
    target.rvNocomplete = null;
    target.nocompleteRefresh = null;
  }
}
