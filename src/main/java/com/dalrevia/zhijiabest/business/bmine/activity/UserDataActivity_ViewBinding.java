/*
 * Binds the profile-data screen's views into the fields of a UserDataActivity and clears them
 * again. One of the constructors looks up every view by resource id and assigns it to the matching
 * field. unbind() later nulls those same fields so the activity no longer holds the view tree. A
 * binding can be unbound only once, and the activity must not touch these fields after unbind.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class UserDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; set to null by unbind(), which also marks this binding as
   * used up.
   */
  private UserDataActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this runs.
   */
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source; the view only has to be somewhere in that subtree.
   */
  public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field if the id is absent
    // or the view has another type, so a layout change fails here at bind time.
    target.userDataAvatarEnter = Utils.findRequiredViewAsType(source, R.id.user_data_avatar_enter, "field 'userDataAvatarEnter'", ImageView.class);
    target.userDataAvatar = Utils.findRequiredViewAsType(source, R.id.user_data_avatar, "field 'userDataAvatar'", ImageView.class);
    target.userDataAvatarLayout = Utils.findRequiredViewAsType(source, R.id.user_data_avatar_layout, "field 'userDataAvatarLayout'", RelativeLayout.class);
    target.userDataNameEnter = Utils.findRequiredViewAsType(source, R.id.user_data_name_enter, "field 'userDataNameEnter'", ImageView.class);
    target.userDataName = Utils.findRequiredViewAsType(source, R.id.user_data_name, "field 'userDataName'", TextView.class);
    target.userDataNameLayout = Utils.findRequiredViewAsType(source, R.id.user_data_name_layout, "field 'userDataNameLayout'", RelativeLayout.class);
    target.userDataTitleEnter = Utils.findRequiredViewAsType(source, R.id.user_data_title_enter, "field 'userDataTitleEnter'", ImageView.class);
    target.userTitleName = Utils.findRequiredViewAsType(source, R.id.user_title_name, "field 'userTitleName'", TextView.class);
    target.userDataTitleLayout = Utils.findRequiredViewAsType(source, R.id.user_data_title_layout, "field 'userDataTitleLayout'", RelativeLayout.class);
    target.userDataToolbar = Utils.findRequiredViewAsType(source, R.id.user_data_toolbar, "field 'userDataToolbar'", Toolbar.class);
    target.userDataAddressLayout = Utils.findRequiredViewAsType(source, R.id.user_data_address_layout, "field 'userDataAddressLayout'", RelativeLayout.class);
    // The field name and the id are used exactly as written; both must change together if either
    // is renamed.
    target.userDateName = Utils.findRequiredViewAsType(source, R.id.user_date_name, "field 'userDateName'", TextView.class);
    target.userDataDateLayout = Utils.findRequiredViewAsType(source, R.id.user_data_date_layout, "field 'userDataDateLayout'", RelativeLayout.class);
    target.userGenderName = Utils.findRequiredViewAsType(source, R.id.user_gender_name, "field 'userGenderName'", TextView.class);
    target.userDataGenderLayout = Utils.findRequiredViewAsType(source, R.id.user_data_gender_layout, "field 'userDataGenderLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be cleared before the views are
    // released.
    UserDataActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field that the constructor assigned, so the activity keeps no reference to views
    // after teardown.
    target.userDataAvatarEnter = null;
    target.userDataAvatar = null;
    target.userDataAvatarLayout = null;
    target.userDataNameEnter = null;
    target.userDataName = null;
    target.userDataNameLayout = null;
    target.userDataTitleEnter = null;
    target.userTitleName = null;
    target.userDataTitleLayout = null;
    target.userDataToolbar = null;
    target.userDataAddressLayout = null;
    target.userDateName = null;
    target.userDataDateLayout = null;
    target.userGenderName = null;
    target.userDataGenderLayout = null;
  }
}
