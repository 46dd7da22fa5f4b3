/*
 * Looks up each of the seven annotated view fields of BindPhoneActivity by resource id and assigns
 * it to the activity, failing if a required view is missing or has another type. unbind sets all
 * of these fields back to null and can run only once.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Searches from the window's decor view, so setContentView must have run first, as it does in
   * onCreate.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type, and the quoted text names the field in the
    // failure message.
    target.bindPhoneBack = Utils.findRequiredViewAsType(source, R.id.bind_phone_back, "field 'bindPhoneBack'", ImageView.class);
    target.bindPhoneToolbar = Utils.findRequiredViewAsType(source, R.id.bind_phone_toolbar, "field 'bindPhoneToolbar'", Toolbar.class);
    target.bindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'bindPhonePhone'", EditText.class);
    target.bindPhoneCode = Utils.findRequiredViewAsType(source, R.id.bind_phone_code, "field 'bindPhoneCode'", TextView.class);
    target.bindPhoneTitle = Utils.findRequiredViewAsType(source, R.id.bind_phone_title, "field 'bindPhoneTitle'", TextView.class);
    target.bindPhoneVerifyCode = Utils.findRequiredViewAsType(source, R.id.bind_phone_verify_code, "field 'bindPhoneVerifyCode'", EditText.class);
    target.bindPhoneSendCode = Utils.findRequiredViewAsType(source, R.id.bind_phone_send_code, "field 'bindPhoneSendCode'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhoneBack = null;
    target.bindPhoneToolbar = null;
    target.bindPhonePhone = null;
    target.bindPhoneCode = null;
    target.bindPhoneTitle = null;
    target.bindPhoneVerifyCode = null;
    target.bindPhoneSendCode = null;
  }
}
