/*
 * Binds ExpiredFragment's three annotated views. The constructor looks each one up by id in the
 * inflated layout and assigns it to the fragment field, and unbind sets those fields back to null.
 * findRequiredViewAsType throws if an id is missing or the view has a different type. An instance
 * of this class is the Unbinder that ExpiredFragment keeps.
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

public class ExpiredFragment_ViewBinding implements Unbinder {
  private ExpiredFragment target;

  @UiThread
  public ExpiredFragment_ViewBinding(ExpiredFragment target, View source) {
    this.target = target;

    target.expiredLayout = Utils.findRequiredViewAsType(source, R.id.expired_layout, "field 'expiredLayout'", LinearLayout.class);
    target.rvExpired = Utils.findRequiredViewAsType(source, R.id.rv_expired, "field 'rvExpired'", RecyclerView.class);
    target.expiredSwipe = Utils.findRequiredViewAsType(source, R.id.expired_swipe, "field 'expiredSwipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiredFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as unbound from this point
    // on.
    this.target = null;

    target.expiredLayout = null;
    target.rvExpired = null;
    target.expiredSwipe = null;
  }
}
