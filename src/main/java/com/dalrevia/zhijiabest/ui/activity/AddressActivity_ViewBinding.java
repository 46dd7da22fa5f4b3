/*
 * Connects each of AddressActivity's five view fields to its view in the layout by id and sets
 * them back to null on unbind, following ButterKnife's Unbinder contract.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is not
    // of the expected type.
    target.addressToolbar = Utils.findRequiredViewAsType(source, R.id.address_toolbar, "field 'addressToolbar'", Toolbar.class);
    target.addresslistLayout = Utils.findRequiredViewAsType(source, R.id.addresslist_layout, "field 'addresslistLayout'", LinearLayout.class);
    target.addresslistRv = Utils.findRequiredViewAsType(source, R.id.addresslist_rv, "field 'addresslistRv'", RecyclerView.class);
    target.addresslistInsert = Utils.findRequiredViewAsType(source, R.id.addresslist_insert, "field 'addresslistInsert'", TextView.class);
    target.addresslistSwiperefresh = Utils.findRequiredViewAsType(source, R.id.addresslist_swiperefresh, "field 'addresslistSwiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws rather than passing quietly; target is cleared first so this binding
    // no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressToolbar = null;
    target.addresslistLayout = null;
    target.addresslistRv = null;
    target.addresslistInsert = null;
    target.addresslistSwiperefresh = null;
  }
}
