/*
 * Binds the coupon row holder's six views and four card drawables from an inflated row, and
 * releases the view references on unbind. The constructor looks up each view by id in the source
 * view through Utils.findRequiredViewAsType, which fails if a view is absent or of another type.
 * It then loads the drawables using the source view's context. unbind may run once, because a
 * second call finds target already null and throws.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CartCouponsItemAdapter$CouHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private CartCouponsItemAdapter.CouHolder target;

  public CartCouponsItemAdapter$CouHolder_ViewBinding(CartCouponsItemAdapter.CouHolder target,
      View source) {
    this.target = target;

    // Each lookup carries a field description, so a missing or mistyped view reports which holder
    // field it was meant for.
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLeftLayout'", LinearLayout.class);
    target.mGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'mGetCoupon'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'mTvCouponDesc'", TextView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mValidTime'", TextView.class);
    // The drawables come from the row view's context, so they follow that context's theme and
    // resources.
    Context context = source.getContext();
    target.canuseBg = ContextCompat.getDrawable(context, R.drawable.coupons_left_card_canuse);
    target.receivedBg = ContextCompat.getDrawable(context, R.drawable.coupons_left_card_overdue);
    target.mC03 = ContextCompat.getDrawable(context, R.drawable.shape_corner_c800_12dp);
    target.mC9B = ContextCompat.getDrawable(context, R.drawable.shape_corner_c9b_12dp);
  }

  @Override
  public void unbind() {
    CartCouponsItemAdapter.CouHolder target = this.target;
    // Because target is cleared before the fields, a repeated call stops at this check instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset here; the drawable fields keep their values.
    target.mLeftLayout = null;
    target.mGetCoupon = null;
    target.mTvCouponAmount = null;
    target.mTvCouponDesc = null;
    target.mTvCouponTitle = null;
    target.mValidTime = null;
  }
}
