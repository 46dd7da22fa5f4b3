/*
 * Connects EditAddressActivity's view fields to views in its inflated layout by id, and nulls them
 * again on unbind. The constructor must run after the layout is inflated. unbind() may be called
 * only once: a second call throws because the activity reference is already cleared.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.dalrevia.zhijiabest.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Searches from the window's decor view, so setContentView must come first or the lookups fail.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class; the quoted
    // field text only labels that error.
    target.addressToolbar = Utils.findRequiredViewAsType(source, R.id.address_toolbar, "field 'addressToolbar'", Toolbar.class);
    target.editaddressName = Utils.findRequiredViewAsType(source, R.id.editaddress_name, "field 'editaddressName'", EditText.class);
    target.editaddressPhone = Utils.findRequiredViewAsType(source, R.id.editaddress_phone, "field 'editaddressPhone'", EditText.class);
    target.txtaddressLocation = Utils.findRequiredViewAsType(source, R.id.txtaddress_location, "field 'txtaddressLocation'", TextView.class);
    target.editaddressAddress = Utils.findRequiredViewAsType(source, R.id.editaddress_address, "field 'editaddressAddress'", EditText.class);
    target.editaddressSwitch = Utils.findRequiredViewAsType(source, R.id.editaddress_switch, "field 'editaddressSwitch'", SwitchButton.class);
    target.editaddressType = Utils.findRequiredViewAsType(source, R.id.editaddress_type, "field 'editaddressType'", TextView.class);
    target.editaddressSet = Utils.findRequiredViewAsType(source, R.id.editaddress_set, "field 'editaddressSet'", TextView.class);
    target.editaddressLayout = Utils.findRequiredViewAsType(source, R.id.editaddress_layout, "field 'editaddressLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Clearing this.target before nulling the fields makes any repeated call fail here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is cleared here, and the two lists must stay in step
    // so that no view outlives the binding.
    target.addressToolbar = null;
    target.editaddressName = null;
    target.editaddressPhone = null;
    target.txtaddressLocation = null;
    target.editaddressAddress = null;
    target.editaddressSwitch = null;
    target.editaddressType = null;
    target.editaddressSet = null;
    target.editaddressLayout = null;
    target.addressLayout = null;
  }
}
