/*
 * Connects each view field that CreateOrderActivity reads to its view in the inflated layout, and
 * clears those fields again when the binding ends. The constructor looks up every id under a root
 * view, casts the result to the field's type and stores it straight into the activity's field.
 * unbind() reverses this once: it sets every field it filled back to null and forgets the
 * activity, so a second call fails. Because of that order, the activity can use these fields only
 * after construction and before unbind().
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

/**
 * Each view reference the activity gets is held in the activity's own fields; this object keeps
 * nothing but the activity.
 */
public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null afterwards, and that null is how a
   * repeated unbind() is detected.
   */
  private CreateOrderActivity target;

  /**
   * The search root is the window's decor view, so the activity's content must already be
   * inflated, or the lookups below will fail.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same lookups can search a subtree instead of the whole window.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source, or when the view is not
    // of the given class. The quoted field description only goes into that error message, so it
    // can name the field that failed.
    target.createorderToolbar = Utils.findRequiredViewAsType(source, R.id.createorder_toolbar, "field 'createorderToolbar'", Toolbar.class);
    target.itemAddresslistName = Utils.findRequiredViewAsType(source, R.id.item_addresslist_name, "field 'itemAddresslistName'", TextView.class);
    target.itemAddresslistPhone = Utils.findRequiredViewAsType(source, R.id.item_addresslist_phone, "field 'itemAddresslistPhone'", TextView.class);
    // Matching is by id, not by field name. Here the id name and the field name differ, so
    // renaming the field or the id needs a change on one side only.
    target.itemAddresslistDefault = Utils.findRequiredViewAsType(source, R.id.item_addresslist_default_icon, "field 'itemAddresslistDefault'", TextView.class);
    target.itemAddresslistAddress = Utils.findRequiredViewAsType(source, R.id.item_addresslist_address, "field 'itemAddresslistAddress'", TextView.class);
    target.itemAddresslistLayout = Utils.findRequiredViewAsType(source, R.id.item_addresslist_layout, "field 'itemAddresslistLayout'", RelativeLayout.class);
    target.createorderRv = Utils.findRequiredViewAsType(source, R.id.createorder_rv, "field 'createorderRv'", RecyclerView.class);
    target.createorderCoupon = Utils.findRequiredViewAsType(source, R.id.createorder_coupon, "field 'createorderCoupon'", TextView.class);
    target.createorderTxtprice = Utils.findRequiredViewAsType(source, R.id.createorder_txtprice, "field 'createorderTxtprice'", TextView.class);
    target.createorderPrice = Utils.findRequiredViewAsType(source, R.id.createorder_price, "field 'createorderPrice'", TextView.class);
    target.createorderAddorder = Utils.findRequiredViewAsType(source, R.id.createorder_addorder, "field 'createorderAddorder'", TextView.class);
    target.createorderRemark = Utils.findRequiredViewAsType(source, R.id.createorder_remark, "field 'createorderRemark'", EditText.class);
    target.itemAddresslistNor = Utils.findRequiredViewAsType(source, R.id.item_addresslist_nor, "field 'itemAddresslistNor'", TextView.class);
    target.itemAddresslistAddlayout = Utils.findRequiredViewAsType(source, R.id.item_addresslist_addlayout, "field 'itemAddresslistAddlayout'", RelativeLayout.class);
    target.createorderLayoutBottom = Utils.findRequiredViewAsType(source, R.id.createorder_layout_bottom, "field 'createorderLayoutBottom'", LinearLayout.class);
    target.createorderCouponLayout = Utils.findRequiredViewAsType(source, R.id.createorder_coupon_layout, "field 'createorderCouponLayout'", RelativeLayout.class);
    target.createorderScrollview = Utils.findRequiredViewAsType(source, R.id.createorder_scrollview, "field 'createorderScrollview'", ScrollView.class);
    target.createorderLayout = Utils.findRequiredViewAsType(source, R.id.createorder_layout, "field 'createorderLayout'", RelativeLayout.class);
    target.createorderToolbarView = Utils.findRequiredViewAsType(source, R.id.createorder_toolbar_view, "field 'createorderToolbarView'", ImageView.class);
    target.createorderGoodsCount = Utils.findRequiredViewAsType(source, R.id.createorder_goods_count, "field 'createorderGoodsCount'", TextView.class);
    // Ids and field names must match their declarations exactly, spelling included; a mismatch in
    // the id stops the build, and a mismatch in the field name stops it too.
    target.createoderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.createoder_goods_price, "field 'createoderGoodsPrice'", TextView.class);
    target.createorderRvLayout = Utils.findRequiredViewAsType(source, R.id.createorder_rv_layout, "field 'createorderRvLayout'", RelativeLayout.class);
    target.createorderDiscountRv = Utils.findRequiredViewAsType(source, R.id.createorder_discount_rv, "field 'createorderDiscountRv'", RecyclerView.class);
    target.createorderDiscountLayout = Utils.findRequiredViewAsType(source, R.id.createorder_discount_layout, "field 'createorderDiscountLayout'", LinearLayout.class);
    target.createorderRemarkLayout = Utils.findRequiredViewAsType(source, R.id.createorder_remark_layout, "field 'createorderRemarkLayout'", RelativeLayout.class);
    // As above, these ids (tv_message, ll_hint_time, rl_coupons, tv_coupon_count) differ from the
    // field names they fill; only the id decides which view is found.
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mHintTime = Utils.findRequiredViewAsType(source, R.id.ll_hint_time, "field 'mHintTime'", LinearLayout.class);
    target.mTvHintTime = Utils.findRequiredViewAsType(source, R.id.tv_hint_time, "field 'mTvHintTime'", TextView.class);
    target.createorderRemarkCount = Utils.findRequiredViewAsType(source, R.id.createorder_remark_count, "field 'createorderRemarkCount'", TextView.class);
    target.reateoderAddAddress = Utils.findRequiredViewAsType(source, R.id.reateoder_add_address, "field 'reateoderAddAddress'", TextView.class);
    target.reateoderAddAddressLayout = Utils.findRequiredViewAsType(source, R.id.reateoder_add_address_layout, "field 'reateoderAddAddressLayout'", FrameLayout.class);
    target.rl_coin = Utils.findRequiredViewAsType(source, R.id.rl_coin, "field 'rl_coin'", RelativeLayout.class);
    target.tv_desc_coin = Utils.findRequiredViewAsType(source, R.id.tv_desc_coin, "field 'tv_desc_coin'", TextView.class);
    // The class given here must match the view in the layout, or the lookup throws instead of
    // returning a wrongly typed view.
    target.check_no_usecoin = Utils.findRequiredViewAsType(source, R.id.check_no_usecoin, "field 'check_no_usecoin'", CheckBox.class);
    target.mCouponsLayout = Utils.findRequiredViewAsType(source, R.id.rl_coupons, "field 'mCouponsLayout'", RelativeLayout.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mCouponTv'", TextView.class);
    target.mTvDescCoupon = Utils.findRequiredViewAsType(source, R.id.tv_desc_coupon, "field 'mTvDescCoupon'", TextView.class);
    target.tv_desc_freight = Utils.findRequiredViewAsType(source, R.id.tv_desc_freight, "field 'tv_desc_freight'", TextView.class);
    target.tv_freight_count = Utils.findRequiredViewAsType(source, R.id.tv_freight_count, "field 'tv_freight_count'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and this.target is cleared before any field is touched.
    // Any later call then sees null and throws at once, rather than clearing the fields a second
    // time.
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the view tree once the binding ends, and after
    // this these fields read as null. This list must keep step with the constructor: a field bound
    // there but not cleared here would keep its view alive.
    target.createorderToolbar = null;
    target.itemAddresslistName = null;
    target.itemAddresslistPhone = null;
    target.itemAddresslistDefault = null;
    target.itemAddresslistAddress = null;
    target.itemAddresslistLayout = null;
    target.createorderRv = null;
    target.createorderCoupon = null;
    target.createorderTxtprice = null;
    target.createorderPrice = null;
    target.createorderAddorder = null;
    target.createorderRemark = null;
    target.itemAddresslistNor = null;
    target.itemAddresslistAddlayout = null;
    target.createorderLayoutBottom = null;
    target.createorderCouponLayout = null;
    target.createorderScrollview = null;
    target.createorderLayout = null;
    target.createorderToolbarView = null;
    target.createorderGoodsCount = null;
    target.createoderGoodsPrice = null;
    target.createorderRvLayout = null;
    target.createorderDiscountRv = null;
    target.createorderDiscountLayout = null;
    target.createorderRemarkLayout = null;
    target.mTvMessage = null;
    target.mHintTime = null;
    target.mTvHintTime = null;
    target.createorderRemarkCount = null;
    target.reateoderAddAddress = null;
    target.reateoderAddAddressLayout = null;
    target.rl_coin = null;
    target.tv_desc_coin = null;
    target.check_no_usecoin = null;
    target.mCouponsLayout = null;
    target.mCouponTv = null;
    target.mTvDescCoupon = null;
    target.tv_desc_freight = null;
    target.tv_freight_count = null;
  }
}
