/*
 * Looks up the login screen's fourteen views in a given view tree and stores each one in the
 * matching field of a LoginActivity, then clears those fields again on unbind. The constructor
 * does every lookup at once, so a missing id or a view of the wrong class stops binding at the
 * first failing lookup. Unbind may run only once per instance, because the first call nulls the
 * held target.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the given class; the quoted
    // field name only labels the error when a check fails.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    target.loginGetcode = Utils.findRequiredViewAsType(source, R.id.login_getcode, "field 'loginGetcode'", TextView.class);
    target.loginTxtlogin = Utils.findRequiredViewAsType(source, R.id.login_txtlogin, "field 'loginTxtlogin'", TextView.class);
    target.loginWeixin = Utils.findRequiredViewAsType(source, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
    target.loginWeibo = Utils.findRequiredViewAsType(source, R.id.login_weibo, "field 'loginWeibo'", ImageView.class);
    target.loginQq = Utils.findRequiredViewAsType(source, R.id.login_qq, "field 'loginQq'", ImageView.class);
    target.loginType = Utils.findRequiredViewAsType(source, R.id.login_type, "field 'loginType'", TextView.class);
    target.loginUse = Utils.findRequiredViewAsType(source, R.id.login_use, "field 'loginUse'", TextView.class);
    target.loginPrivacy = Utils.findRequiredViewAsType(source, R.id.login_privacy, "field 'loginPrivacy'", TextView.class);
    target.loginParentLayout = Utils.findRequiredViewAsType(source, R.id.login_parent_layout, "field 'loginParentLayout'", RelativeLayout.class);
    target.loginClose = Utils.findRequiredViewAsType(source, R.id.login_close, "field 'loginClose'", ImageView.class);
    target.loginCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_code_layout, "field 'loginCodeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so stale views cannot be
    // reached through them after unbinding.
    target.loginPhone = null;
    target.loginCode = null;
    target.loginPwd = null;
    target.loginGetcode = null;
    target.loginTxtlogin = null;
    target.loginWeixin = null;
    target.loginWeibo = null;
    target.loginQq = null;
    target.loginType = null;
    target.loginUse = null;
    target.loginPrivacy = null;
    target.loginParentLayout = null;
    target.loginClose = null;
    target.loginCodeLayout = null;
  }
}
