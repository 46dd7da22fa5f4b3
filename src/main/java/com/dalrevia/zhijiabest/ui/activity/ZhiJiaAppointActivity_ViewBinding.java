/*
 * Binds the appointment activity's toolbar and frame layout by looking them up in a view tree and
 * assigning them to the activity's package-private fields. `unbind` releases the activity and
 * clears both fields.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ZhiJiaAppointActivity_ViewBinding implements Unbinder {
  private ZhiJiaAppointActivity target;

  @UiThread
  public ZhiJiaAppointActivity_ViewBinding(ZhiJiaAppointActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiJiaAppointActivity_ViewBinding(ZhiJiaAppointActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not of the given type; the string names the field in
    // that error.
    target.zhijiaappointToolbar = Utils.findRequiredViewAsType(source, R.id.zhijiaappoint_toolbar, "field 'zhijiaappointToolbar'", Toolbar.class);
    target.appointFramelayout = Utils.findRequiredViewAsType(source, R.id.appoint_framelayout, "field 'appointFramelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiJiaAppointActivity target = this.target;
    // A second `unbind` throws because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhijiaappointToolbar = null;
    target.appointFramelayout = null;
  }
}
