/*
 * Binds the four view fields of AppointAddressFragment, the map plus three text views, by ID from
 * an inflated layout and clears them on unbind. A missing or wrongly typed view makes the
 * constructor throw. Unbind may run only once.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.dalrevia.zhijiabest.R;

public class AppointAddressFragment_ViewBinding implements Unbinder {
  private AppointAddressFragment target;

  @UiThread
  public AppointAddressFragment_ViewBinding(AppointAddressFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the ID is absent or the view is
    // not of the given class.
    target.appointAddressMap = Utils.findRequiredViewAsType(source, R.id.appoint_address_map, "field 'appointAddressMap'", MapView.class);
    target.appointAddressDistance = Utils.findRequiredViewAsType(source, R.id.appoint_address_distance, "field 'appointAddressDistance'", TextView.class);
    target.appointAddressAddress = Utils.findRequiredViewAsType(source, R.id.appoint_address_address, "field 'appointAddressAddress'", TextView.class);
    target.appointAddressNext = Utils.findRequiredViewAsType(source, R.id.appoint_address_next, "field 'appointAddressNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the exception above instead of nulling
    // the fields again.
    this.target = null;

    target.appointAddressMap = null;
    target.appointAddressDistance = null;
    target.appointAddressAddress = null;
    target.appointAddressNext = null;
  }
}
