/*
 * Binds ZhiJiaFragment's view fields: the constructor finds each required view by id in the
 * inflated layout and casts it to the field's type, and unbind sets those five fields back to
 * null.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class ZhiJiaFragment_ViewBinding implements Unbinder {
  private ZhiJiaFragment target;

  @UiThread
  public ZhiJiaFragment_ViewBinding(ZhiJiaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different type, so a
    // layout without these views fails at bind time.
    target.rvZhijia = Utils.findRequiredViewAsType(source, R.id.rv_zhijia, "field 'rvZhijia'", RecyclerView.class);
    target.zhijiaLayout = Utils.findRequiredViewAsType(source, R.id.zhijia_layout, "field 'zhijiaLayout'", LinearLayout.class);
    target.zhijiaSwiperefresh = Utils.findRequiredViewAsType(source, R.id.zhijia_swiperefresh, "field 'zhijiaSwiperefresh'", SmartRefreshLayout.class);
    target.zhijiaToolbar = Utils.findRequiredViewAsType(source, R.id.zhijia_toolbar, "field 'zhijiaToolbar'", Toolbar.class);
    target.zhijiaParent = Utils.findRequiredViewAsType(source, R.id.zhijia_parent, "field 'zhijiaParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiJiaFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZhijia = null;
    target.zhijiaLayout = null;
    target.zhijiaSwiperefresh = null;
    target.zhijiaToolbar = null;
    target.zhijiaParent = null;
  }
}
