/*
 * Connects CreateOrderActivity's view fields to the views of its layout by resource id and clears
 * them again later. The one-argument constructor searches under the activity window's decor view,
 * while the two-argument one accepts any root view; each field is filled through
 * Utils.findRequiredViewAsType, or findRequiredView for fields declared as plain View. The
 * description string passed with each lookup names the field in the error raised when a required
 * view is absent. unbind nulls every field and may be called only once per binding.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private CreateOrderActivity target;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // The decor view is the root of the whole window, so every view in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    this.target = target;

    // Each id matches the field's @BindView annotation, and the class argument must match the
    // field's declared type for the assignment to hold.
    target.createorderToolbar = Utils.findRequiredViewAsType(source, R.id.createorder_toolbar, "field 'createorderToolbar'", Toolbar.class);
    target.itemAddresslistName = Utils.findRequiredViewAsType(source, R.id.item_addresslist_name, "field 'itemAddresslistName'", TextView.class);
    target.itemAddresslistPhone = Utils.findRequiredViewAsType(source, R.id.item_addresslist_phone, "field 'itemAddresslistPhone'", TextView.class);
    target.itemAddresslistDefault = Utils.findRequiredViewAsType(source, R.id.item_addresslist_default, "field 'itemAddresslistDefault'", TextView.class);
    target.itemAddresslistAddress = Utils.findRequiredViewAsType(source, R.id.item_addresslist_address, "field 'itemAddresslistAddress'", TextView.class);
    target.itemAddresslistLayout = Utils.findRequiredViewAsType(source, R.id.item_addresslist_layout, "field 'itemAddresslistLayout'", RelativeLayout.class);
    target.createorderRv = Utils.findRequiredViewAsType(source, R.id.createorder_rv, "field 'createorderRv'", RecyclerView.class);
    target.createorderCoupon = Utils.findRequiredViewAsType(source, R.id.createorder_coupon, "field 'createorderCoupon'", TextView.class);
    target.createorderJiantou = Utils.findRequiredViewAsType(source, R.id.createorder_jiantou, "field 'createorderJiantou'", ImageView.class);
    // These two fields are declared as plain View, so the lookup needs no type argument or cast.
    target.createorderView = Utils.findRequiredView(source, R.id.createorder_view, "field 'createorderView'");
    target.createorderTxtprice = Utils.findRequiredViewAsType(source, R.id.createorder_txtprice, "field 'createorderTxtprice'", TextView.class);
    target.createorderPrice = Utils.findRequiredViewAsType(source, R.id.createorder_price, "field 'createorderPrice'", TextView.class);
    target.createorderCouponcount = Utils.findRequiredViewAsType(source, R.id.createorder_couponcount, "field 'createorderCouponcount'", TextView.class);
    target.createorderTimercount = Utils.findRequiredViewAsType(source, R.id.createorder_timercount, "field 'createorderTimercount'", TextView.class);
    target.createorderAddorder = Utils.findRequiredViewAsType(source, R.id.createorder_addorder, "field 'createorderAddorder'", TextView.class);
    target.createorderRemark = Utils.findRequiredViewAsType(source, R.id.createorder_remark, "field 'createorderRemark'", EditText.class);
    target.itemAddresslistNor = Utils.findRequiredViewAsType(source, R.id.item_addresslist_nor, "field 'itemAddresslistNor'", TextView.class);
    target.itemAddresslistAddlayout = Utils.findRequiredViewAsType(source, R.id.item_addresslist_addlayout, "field 'itemAddresslistAddlayout'", RelativeLayout.class);
    target.createorderLayoutBottom = Utils.findRequiredViewAsType(source, R.id.createorder_layout_bottom, "field 'createorderLayoutBottom'", RelativeLayout.class);
    target.createorderCouponLayout = Utils.findRequiredViewAsType(source, R.id.createorder_coupon_layout, "field 'createorderCouponLayout'", RelativeLayout.class);
    target.createorderScrollview = Utils.findRequiredViewAsType(source, R.id.createorder_scrollview, "field 'createorderScrollview'", ScrollView.class);
    target.createorderBottomView = Utils.findRequiredView(source, R.id.createorder_bottom_view, "field 'createorderBottomView'");
    target.createorderLayout = Utils.findRequiredViewAsType(source, R.id.createorder_layout, "field 'createorderLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Nulling each view field releases the views together with the activity, and any later use of
    // a field raises a NullPointerException rather than touching a stale view.
    target.createorderToolbar = null;
    target.itemAddresslistName = null;
    target.itemAddresslistPhone = null;
    target.itemAddresslistDefault = null;
    target.itemAddresslistAddress = null;
    target.itemAddresslistLayout = null;
    target.createorderRv = null;
    target.createorderCoupon = null;
    target.createorderJiantou = null;
    target.createorderView = null;
    target.createorderTxtprice = null;
    target.createorderPrice = null;
    target.createorderCouponcount = null;
    target.createorderTimercount = null;
    target.createorderAddorder = null;
    target.createorderRemark = null;
    target.itemAddresslistNor = null;
    target.itemAddresslistAddlayout = null;
    target.createorderLayoutBottom = null;
    target.createorderCouponLayout = null;
    target.createorderScrollview = null;
    target.createorderBottomView = null;
    target.createorderLayout = null;
  }
}
