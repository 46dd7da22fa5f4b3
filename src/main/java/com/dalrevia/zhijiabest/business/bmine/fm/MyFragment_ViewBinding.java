/*
 * Links 34 views in MyFragment's layout to the matching fields of a MyFragment, then releases them
 * again. The constructor must run with the inflated root as source before the fragment touches any
 * of these fields. Unbind nulls the same 34 fields in the same order, so the list of views the
 * constructor binds and the list it releases stay paired. The private target reference acts as the
 * only record of whether unbinding has already happened.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * Every lookup is required: a missing id or a view of another class makes construction throw,
   * naming the field in its message, so no field here is ever left null after success.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // The id and the field share an identical spelling here, so both must be renamed together.
    target.text_singn_in = Utils.findRequiredViewAsType(source, R.id.text_singn_in, "field 'text_singn_in'", TextView.class);
    // The field name and the id differ here, so renaming one does not rename the other.
    target.mAdressLayout = Utils.findRequiredViewAsType(source, R.id.my_address_layout, "field 'mAdressLayout'", FrameLayout.class);
    // myShop is bound as ShopCartView, so the layout element for this id must be that view class
    // or a subclass.
    target.myShop = Utils.findRequiredViewAsType(source, R.id.my_shop, "field 'myShop'", ShopCartView.class);
    target.mySetting = Utils.findRequiredViewAsType(source, R.id.my_setting_layout, "field 'mySetting'", FrameLayout.class);
    // The field type is the androidx Toolbar, so the layout must use that class rather than the
    // framework Toolbar.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.myAvatar = Utils.findRequiredViewAsType(source, R.id.my_avatar, "field 'myAvatar'", ImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.myCardview = Utils.findRequiredViewAsType(source, R.id.my_cardview, "field 'myCardview'", RelativeLayout.class);
    target.myCollectCount = Utils.findRequiredViewAsType(source, R.id.my_collect_count, "field 'myCollectCount'", TextView.class);
    target.myCollectLayout = Utils.findRequiredViewAsType(source, R.id.my_collect_layout, "field 'myCollectLayout'", LinearLayout.class);
    target.myOrderPay = Utils.findRequiredViewAsType(source, R.id.my_order_pay, "field 'myOrderPay'", TextView.class);
    target.myOrderPayLayout = Utils.findRequiredViewAsType(source, R.id.my_order_pay_layout, "field 'myOrderPayLayout'", RelativeLayout.class);
    target.myOrderSendLayout = Utils.findRequiredViewAsType(source, R.id.my_order_send_layout, "field 'myOrderSendLayout'", RelativeLayout.class);
    target.myOrderReceive = Utils.findRequiredViewAsType(source, R.id.my_order_receive, "field 'myOrderReceive'", TextView.class);
    target.myOrderReceiveLayout = Utils.findRequiredViewAsType(source, R.id.my_order_receive_layout, "field 'myOrderReceiveLayout'", RelativeLayout.class);
    target.myOrderComment = Utils.findRequiredViewAsType(source, R.id.my_order_comment, "field 'myOrderComment'", TextView.class);
    target.myOrderCommentLayout = Utils.findRequiredViewAsType(source, R.id.my_order_comment_layout, "field 'myOrderCommentLayout'", RelativeLayout.class);
    target.myOrderAll = Utils.findRequiredViewAsType(source, R.id.my_order_all, "field 'myOrderAll'", TextView.class);
    target.myAfterSaleLayout = Utils.findRequiredViewAsType(source, R.id.my_after_sale_layout, "field 'myAfterSaleLayout'", FrameLayout.class);
    // myParent is looked up inside source like the others, so it is a descendant of source or
    // source itself, whichever view carries this id.
    target.myParent = Utils.findRequiredViewAsType(source, R.id.my_parent, "field 'myParent'", FrameLayout.class);
    target.myOrderSend = Utils.findRequiredViewAsType(source, R.id.my_order_send, "field 'myOrderSend'", TextView.class);
    target.myAppointLayout = Utils.findRequiredViewAsType(source, R.id.my_appoint_layout, "field 'myAppointLayout'", FrameLayout.class);
    target.myMsgLayout = Utils.findRequiredViewAsType(source, R.id.my_msg_layout, "field 'myMsgLayout'", LinearLayout.class);
    target.myCustomerLayout = Utils.findRequiredViewAsType(source, R.id.my_customer_layout, "field 'myCustomerLayout'", FrameLayout.class);
    target.myIntegralLayout = Utils.findRequiredViewAsType(source, R.id.my_integral_layout, "field 'myIntegralLayout'", LinearLayout.class);
    target.myMsgCount = Utils.findRequiredViewAsType(source, R.id.my_msg_count, "field 'myMsgCount'", TextView.class);
    target.myCustomerCount = Utils.findRequiredViewAsType(source, R.id.my_customer_count, "field 'myCustomerCount'", TextView.class);
    target.myCouponLayout = Utils.findRequiredViewAsType(source, R.id.my_coupon_layout, "field 'myCouponLayout'", LinearLayout.class);
    target.mySign = Utils.findRequiredViewAsType(source, R.id.my_sign, "field 'mySign'", TextView.class);
    target.myCouponLayoutCount = Utils.findRequiredViewAsType(source, R.id.my_coupon_layout_count, "field 'myCouponLayoutCount'", TextView.class);
    target.my_integral_count = Utils.findRequiredViewAsType(source, R.id.my_integral_count, "field 'my_integral_count'", TextView.class);
    target.mDiyLayout = Utils.findRequiredViewAsType(source, R.id.my_diy_layout, "field 'mDiyLayout'", LinearLayout.class);
    target.mDiyCount = Utils.findRequiredViewAsType(source, R.id.my_diy_count, "field 'mDiyCount'", TextView.class);
    // mEdit is bound from iv_edit as a FrameLayout, so the layout must make that id a FrameLayout
    // or a subclass, not an ImageView.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mEdit'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared so the nulling steps below
    // can still reach the fragment.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means an exception partway through still leaves this
    // binding marked as released.
    this.target = null;

    // Each view field bound in the constructor is cleared here; a field added there must also be
    // added to this list.
    target.text_singn_in = null;
    target.mAdressLayout = null;
    target.myShop = null;
    target.mySetting = null;
    target.myToolbar = null;
    target.myAvatar = null;
    target.myName = null;
    target.myCardview = null;
    target.myCollectCount = null;
    target.myCollectLayout = null;
    target.myOrderPay = null;
    target.myOrderPayLayout = null;
    target.myOrderSendLayout = null;
    target.myOrderReceive = null;
    target.myOrderReceiveLayout = null;
    target.myOrderComment = null;
    target.myOrderCommentLayout = null;
    target.myOrderAll = null;
    target.myAfterSaleLayout = null;
    target.myParent = null;
    target.myOrderSend = null;
    target.myAppointLayout = null;
    target.myMsgLayout = null;
    target.myCustomerLayout = null;
    target.myIntegralLayout = null;
    target.myMsgCount = null;
    target.myCustomerCount = null;
    target.myCouponLayout = null;
    target.mySign = null;
    target.myCouponLayoutCount = null;
    target.my_integral_count = null;
    target.mDiyLayout = null;
    target.mDiyCount = null;
    target.mEdit = null;
  }
}
