/*
 * Looks up each of OrderInfoActivity's twelve bound views in the given root and stores them in the
 * matching fields; unbind clears them again. The one-argument constructor takes the window decor
 * view as the root, and every lookup is required, so a missing id or a wrong view type throws
 * during construction with the quoted field name in the message.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    this.target = target;

    target.orderinfoToolbar = Utils.findRequiredViewAsType(source, R.id.orderinfo_toolbar, "field 'orderinfoToolbar'", Toolbar.class);
    target.orderinfoTxtname = Utils.findRequiredViewAsType(source, R.id.orderinfo_txtname, "field 'orderinfoTxtname'", TextView.class);
    target.orderinfoName = Utils.findRequiredViewAsType(source, R.id.orderinfo_name, "field 'orderinfoName'", TextView.class);
    target.orderinfoTxtaddress = Utils.findRequiredViewAsType(source, R.id.orderinfo_txtaddress, "field 'orderinfoTxtaddress'", TextView.class);
    target.orderinfoAddress = Utils.findRequiredViewAsType(source, R.id.orderinfo_address, "field 'orderinfoAddress'", TextView.class);
    target.orderinfoRv = Utils.findRequiredViewAsType(source, R.id.orderinfo_rv, "field 'orderinfoRv'", RecyclerView.class);
    // orderinfoView is declared as a plain View, so findRequiredView is used here and no type cast
    // or check is made.
    target.orderinfoView = Utils.findRequiredView(source, R.id.orderinfo_view, "field 'orderinfoView'");
    target.orderinfoZongjia = Utils.findRequiredViewAsType(source, R.id.orderinfo_zongjia, "field 'orderinfoZongjia'", TextView.class);
    target.orderinfoId = Utils.findRequiredViewAsType(source, R.id.orderinfo_id, "field 'orderinfoId'", TextView.class);
    target.orderinfoTime = Utils.findRequiredViewAsType(source, R.id.orderinfo_time, "field 'orderinfoTime'", TextView.class);
    target.orderinfoState = Utils.findRequiredViewAsType(source, R.id.orderinfo_state, "field 'orderinfoState'", TextView.class);
    target.orderinfoBtn = Utils.findRequiredViewAsType(source, R.id.orderinfo_btn, "field 'orderinfoBtn'", Button.class);
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // Allows only one unbind: target is set to null first, and a second call throws
    // IllegalStateException before touching any field.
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
