/*
 * Attaches the views of the BindTelPwdActivity layout to the activity's fields, and detaches them
 * again. The constructor looks up six views by id under a root view and assigns each one to its
 * matching field. unbind sets those fields back to null. Each lookup is required, so a missing id
 * or a wrong view type fails during construction with a message that names the field. unbind may
 * run only once, and a second call throws.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class BindTelPwdActivity_ViewBinding implements Unbinder {
  private BindTelPwdActivity target;

  @UiThread
  public BindTelPwdActivity_ViewBinding(BindTelPwdActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindTelPwdActivity_ViewBinding(BindTelPwdActivity target, View source) {
    this.target = target;

    target.bindLoginToolbar = Utils.findRequiredViewAsType(source, R.id.bind_login_toolbar, "field 'bindLoginToolbar'", Toolbar.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.bindCode = Utils.findRequiredViewAsType(source, R.id.bind_code, "field 'bindCode'", EditText.class);
    target.loginGetcode = Utils.findRequiredViewAsType(source, R.id.login_getcode, "field 'loginGetcode'", TextView.class);
    target.bindPwd = Utils.findRequiredViewAsType(source, R.id.bind_pwd, "field 'bindPwd'", EditText.class);
    target.bindTxtbind = Utils.findRequiredViewAsType(source, R.id.bind_txtbind, "field 'bindTxtbind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindTelPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.bindLoginToolbar = null;
    target.loginPhone = null;
    target.bindCode = null;
    target.loginGetcode = null;
    target.bindPwd = null;
    target.bindTxtbind = null;
  }
}
