/*
 * Links the activity's annotated view fields to views found by id, and clears them again when
 * unbound. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root it is given. Each lookup is required and checked against the
 * field's class, so a missing id or a view of another class fails during construction. unbind sets
 * every field and the stored target to null, and any later call throws.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.dalrevia.zhijiabest.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which also marks the binding as
   * spent.
   */
  private EditAddressActivity target;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the whole window hierarchy, so setContentView has to run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the view is missing or has
    // another type.
    target.addressToolbar = Utils.findRequiredViewAsType(source, R.id.address_toolbar, "field 'addressToolbar'", Toolbar.class);
    target.editaddressName = Utils.findRequiredViewAsType(source, R.id.editaddress_name, "field 'editaddressName'", EditText.class);
    target.editaddressPhone = Utils.findRequiredViewAsType(source, R.id.editaddress_phone, "field 'editaddressPhone'", EditText.class);
    target.txtaddressLocation = Utils.findRequiredViewAsType(source, R.id.txtaddress_location, "field 'txtaddressLocation'", TextView.class);
    target.editaddressAddress = Utils.findRequiredViewAsType(source, R.id.editaddress_address, "field 'editaddressAddress'", EditText.class);
    target.editaddressSwitch = Utils.findRequiredViewAsType(source, R.id.editaddress_switch, "field 'editaddressSwitch'", SwitchButton.class);
    target.editaddressType = Utils.findRequiredViewAsType(source, R.id.editaddress_type, "field 'editaddressType'", TextView.class);
    target.editaddressSet = Utils.findRequiredViewAsType(source, R.id.editaddress_set, "field 'editaddressSet'", TextView.class);
    target.editaddressLayout = Utils.findRequiredViewAsType(source, R.id.editaddress_layout, "field 'editaddressLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind finds null here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressToolbar = null;
    target.editaddressName = null;
    target.editaddressPhone = null;
    target.txtaddressLocation = null;
    target.editaddressAddress = null;
    target.editaddressSwitch = null;
    target.editaddressType = null;
    target.editaddressSet = null;
    target.editaddressLayout = null;
  }
}
