/*
 * Connects each of the twelve annotated fields of an order-detail activity to its view by id, and
 * nulls them all on unbind. The one-argument constructor uses the activity window's decor view as
 * the search root, so it assumes the content view is already set. unbind clears the fields in the
 * same order the constructor sets them, and clears the stored activity first, so calling it twice
 * throws.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    // The activity is kept only so unbind can reach its fields later.
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class raises an exception
    // whose message names the quoted field.
    target.orderinfoToolbar = Utils.findRequiredViewAsType(source, R.id.orderinfo_toolbar, "field 'orderinfoToolbar'", Toolbar.class);
    target.orderinfoTxtname = Utils.findRequiredViewAsType(source, R.id.orderinfo_txtname, "field 'orderinfoTxtname'", TextView.class);
    target.orderinfoName = Utils.findRequiredViewAsType(source, R.id.orderinfo_name, "field 'orderinfoName'", TextView.class);
    target.orderinfoTxtaddress = Utils.findRequiredViewAsType(source, R.id.orderinfo_txtaddress, "field 'orderinfoTxtaddress'", TextView.class);
    target.orderinfoAddress = Utils.findRequiredViewAsType(source, R.id.orderinfo_address, "field 'orderinfoAddress'", TextView.class);
    target.orderinfoRv = Utils.findRequiredViewAsType(source, R.id.orderinfo_rv, "field 'orderinfoRv'", RecyclerView.class);
    // This field is declared as a plain View, so no type check or cast is applied.
    target.orderinfoView = Utils.findRequiredView(source, R.id.orderinfo_view, "field 'orderinfoView'");
    target.orderinfoZongjia = Utils.findRequiredViewAsType(source, R.id.orderinfo_zongjia, "field 'orderinfoZongjia'", TextView.class);
    target.orderinfoId = Utils.findRequiredViewAsType(source, R.id.orderinfo_id, "field 'orderinfoId'", TextView.class);
    target.orderinfoTime = Utils.findRequiredViewAsType(source, R.id.orderinfo_time, "field 'orderinfoTime'", TextView.class);
    target.orderinfoState = Utils.findRequiredViewAsType(source, R.id.orderinfo_state, "field 'orderinfoState'", TextView.class);
    target.orderinfoBtn = Utils.findRequiredViewAsType(source, R.id.orderinfo_btn, "field 'orderinfoBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A null target means unbind already ran; the reference is cleared before the fields so a
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderinfoToolbar = null;
    target.orderinfoTxtname = null;
    target.orderinfoName = null;
    target.orderinfoTxtaddress = null;
    target.orderinfoAddress = null;
    target.orderinfoRv = null;
    target.orderinfoView = null;
    target.orderinfoZongjia = null;
    target.orderinfoId = null;
    target.orderinfoTime = null;
    target.orderinfoState = null;
    target.orderinfoBtn = null;
  }
}
