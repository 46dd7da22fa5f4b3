/*
 * Connects each of AddAddressActivity's five view fields to its view in the layout by id and sets
 * them back to null on unbind, following ButterKnife's Unbinder contract.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is not
    // of the expected type.
    target.addAddressToolbar = Utils.findRequiredViewAsType(source, R.id.add_address_toolbar, "field 'addAddressToolbar'", Toolbar.class);
    target.addAddressSearch = Utils.findRequiredViewAsType(source, R.id.add_address_search, "field 'addAddressSearch'", EditText.class);
    target.addAddressRv = Utils.findRequiredViewAsType(source, R.id.add_address_rv, "field 'addAddressRv'", RecyclerView.class);
    target.addAddressCancle = Utils.findRequiredViewAsType(source, R.id.add_address_cancle, "field 'addAddressCancle'", LinearLayout.class);
    target.addAddressRefresh = Utils.findRequiredViewAsType(source, R.id.add_address_refresh, "field 'addAddressRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws rather than passing quietly; target is cleared first so this binding
    // no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressToolbar = null;
    target.addAddressSearch = null;
    target.addAddressRv = null;
    target.addAddressCancle = null;
    target.addAddressRefresh = null;
  }
}
