/*
 * Binds twelve views from NewSettingActivity's layout into that activity's fields, and later
 * clears them. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor searches under any given source view. The bindings are released through unbind,
 * which may run once only.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class NewSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is what marks
   * the bindings as cleared.
   */
  private NewSettingActivity target;

  @UiThread
  public NewSettingActivity_ViewBinding(NewSettingActivity target) {
    // Searching from the decor view covers the whole window, so every id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSettingActivity_ViewBinding(NewSettingActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when an id is missing or the view has the wrong type; the
    // quoted field name appears in that error, so these strings must match the real field names.
    target.newSettingAbout = Utils.findRequiredViewAsType(source, R.id.new_setting_about, "field 'newSettingAbout'", RelativeLayout.class);
    target.newSettingDelete = Utils.findRequiredViewAsType(source, R.id.new_setting_delete, "field 'newSettingDelete'", RelativeLayout.class);
    target.newSettingLogout = Utils.findRequiredViewAsType(source, R.id.new_setting_logout, "field 'newSettingLogout'", RelativeLayout.class);
    target.newSettingToolbar = Utils.findRequiredViewAsType(source, R.id.new_setting_toolbar, "field 'newSettingToolbar'", Toolbar.class);
    target.newSettingBindWx = Utils.findRequiredViewAsType(source, R.id.new_setting_bind_wx, "field 'newSettingBindWx'", ImageView.class);
    target.newSettingBindWeibo = Utils.findRequiredViewAsType(source, R.id.new_setting_bind_weibo, "field 'newSettingBindWeibo'", ImageView.class);
    target.newSettingBindPhone = Utils.findRequiredViewAsType(source, R.id.new_setting_bind_phone, "field 'newSettingBindPhone'", ImageView.class);
    target.newSettingBind = Utils.findRequiredViewAsType(source, R.id.new_setting_bind, "field 'newSettingBind'", RelativeLayout.class);
    target.newSettingVersion = Utils.findRequiredViewAsType(source, R.id.new_setting_version, "field 'newSettingVersion'", TextView.class);
    // The field name differs from its id here: mScoreLayout is bound from new_setting_score.
    target.mScoreLayout = Utils.findRequiredViewAsType(source, R.id.new_setting_score, "field 'mScoreLayout'", RelativeLayout.class);
    target.my_avatar = Utils.findRequiredViewAsType(source, R.id.my_avatar, "field 'my_avatar'", ImageView.class);
    target.rela_head = Utils.findRequiredViewAsType(source, R.id.rela_head, "field 'rela_head'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSettingActivity target = this.target;
    // The null check makes a second unbind call throw instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even an unbind that fails partway
    // counts as done.
    this.target = null;

    target.newSettingAbout = null;
    target.newSettingDelete = null;
    target.newSettingLogout = null;
    target.newSettingToolbar = null;
    target.newSettingBindWx = null;
    target.newSettingBindWeibo = null;
    target.newSettingBindPhone = null;
    target.newSettingBind = null;
    target.newSettingVersion = null;
    target.mScoreLayout = null;
    target.my_avatar = null;
    target.rela_head = null;
  }
}
