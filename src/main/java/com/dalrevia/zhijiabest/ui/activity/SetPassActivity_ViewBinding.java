/*
 * Connects SetPassActivity's bound fields to views in its layout, and unbind clears them again.
 * Each binder can be cleared once.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SetPassActivity_ViewBinding implements Unbinder {
  private SetPassActivity target;

  @UiThread
  public SetPassActivity_ViewBinding(SetPassActivity target) {
    // Takes the decor view as the search root, so IDs anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassActivity_ViewBinding(SetPassActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type raises an error that names the field given in quotes.
    target.setpassSet = Utils.findRequiredViewAsType(source, R.id.setpass_set, "field 'setpassSet'", TextView.class);
    target.setpassToolbar = Utils.findRequiredViewAsType(source, R.id.setpass_toolbar, "field 'setpassToolbar'", Toolbar.class);
    target.setpassPwd = Utils.findRequiredViewAsType(source, R.id.setpass_pwd, "field 'setpassPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPassActivity target = this.target;
    // Fails on a repeated unbind call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.setpassSet = null;
    target.setpassToolbar = null;
    target.setpassPwd = null;
  }
}
