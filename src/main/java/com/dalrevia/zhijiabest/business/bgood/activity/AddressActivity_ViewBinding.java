/*
 * Binds the five views of AddressActivity by id under a root view and clears them in unbind; the
 * one-argument constructor uses the window's decor view as that root.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // of a different class.
    target.addressToolbar = Utils.findRequiredViewAsType(source, R.id.address_toolbar, "field 'addressToolbar'", Toolbar.class);
    target.addresslistLayout = Utils.findRequiredViewAsType(source, R.id.addresslist_layout, "field 'addresslistLayout'", LinearLayout.class);
    target.addresslistRv = Utils.findRequiredViewAsType(source, R.id.addresslist_rv, "field 'addresslistRv'", RecyclerView.class);
    target.addresslistInsert = Utils.findRequiredViewAsType(source, R.id.addresslist_insert, "field 'addresslistInsert'", FrameLayout.class);
    target.addresslistRefresh = Utils.findRequiredViewAsType(source, R.id.addresslist_refresh, "field 'addresslistRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressToolbar = null;
    target.addresslistLayout = null;
    target.addresslistRv = null;
    target.addresslistInsert = null;
    target.addresslistRefresh = null;
  }
}
