/*
 * Binds NewSettingActivity's back image, toolbar and four setting rows to its fields by resource
 * id, and clears them through the Unbinder contract. The single-argument constructor looks them up
 * under the activity's window decor view, the other accepts any root, and unbind may be called
 * only once.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class NewSettingActivity_ViewBinding implements Unbinder {
  private NewSettingActivity target;

  @UiThread
  public NewSettingActivity_ViewBinding(NewSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSettingActivity_ViewBinding(NewSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name when the id is absent from the layout or the view
    // has another type, so all six views must exist.
    target.newSettingBack = Utils.findRequiredViewAsType(source, R.id.new_setting_back, "field 'newSettingBack'", ImageView.class);
    target.newSettingAbout = Utils.findRequiredViewAsType(source, R.id.new_setting_about, "field 'newSettingAbout'", RelativeLayout.class);
    target.newSettingAddress = Utils.findRequiredViewAsType(source, R.id.new_setting_address, "field 'newSettingAddress'", RelativeLayout.class);
    target.newSettingDelete = Utils.findRequiredViewAsType(source, R.id.new_setting_delete, "field 'newSettingDelete'", RelativeLayout.class);
    target.newSettingLogout = Utils.findRequiredViewAsType(source, R.id.new_setting_logout, "field 'newSettingLogout'", RelativeLayout.class);
    target.newSettingToolbar = Utils.findRequiredViewAsType(source, R.id.new_setting_toolbar, "field 'newSettingToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any second unbind throw instead of nulling the
    // fields again.
    this.target = null;

    target.newSettingBack = null;
    target.newSettingAbout = null;
    target.newSettingAddress = null;
    target.newSettingDelete = null;
    target.newSettingLogout = null;
    target.newSettingToolbar = null;
  }
}
