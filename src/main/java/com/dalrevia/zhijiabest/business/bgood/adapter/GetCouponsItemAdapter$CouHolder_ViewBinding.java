/*
 * Wires a coupon row holder to its inflated item view. The constructor looks up six required child
 * views by id and stores them in the holder's fields, then loads four drawables through the item
 * view's context. unbind detaches the holder, clears the six view fields, and may run only once
 * per binding.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GetCouponsItemAdapter$CouHolder_ViewBinding implements Unbinder {
  private GetCouponsItemAdapter.CouHolder target;

  @UiThread
  public GetCouponsItemAdapter$CouHolder_ViewBinding(GetCouponsItemAdapter.CouHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has another
    // class, and the quoted field name appears in that error.
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLeftLayout'", LinearLayout.class);
    target.mGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'mGetCoupon'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'mTvCouponDesc'", TextView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mValidTime'", TextView.class);
    Context context = source.getContext();
    target.canuseBg = ContextCompat.getDrawable(context, R.drawable.coupons_left_card_canuse);
    target.receivedBg = ContextCompat.getDrawable(context, R.drawable.coupons_left_card_overdue);
    target.mC03 = ContextCompat.getDrawable(context, R.drawable.shape_corner_c800_12dp);
    target.mC9B = ContextCompat.getDrawable(context, R.drawable.shape_corner_c9b_12dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponsItemAdapter.CouHolder target = this.target;
    // Because target is cleared right after this check, a second unbind reaches the check with
    // null and throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftLayout = null;
    target.mGetCoupon = null;
    target.mTvCouponAmount = null;
    target.mTvCouponDesc = null;
    target.mTvCouponTitle = null;
    target.mValidTime = null;
  }
}
