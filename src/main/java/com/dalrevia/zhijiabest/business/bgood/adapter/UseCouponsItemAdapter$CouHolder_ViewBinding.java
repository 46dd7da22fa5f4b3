/*
 * Binds a coupon row holder to its layout. The constructor looks up eight required views inside
 * the row view and stores them in the holder's fields, then loads four drawables through the row
 * view's context. unbind() clears the view fields and throws if it is called a second time, so
 * each binding pairs with at most one successful unbind.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class UseCouponsItemAdapter$CouHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind() sets this to null to mark the binding as
   * cleared.
   */
  private UseCouponsItemAdapter.CouHolder target;

  public UseCouponsItemAdapter$CouHolder_ViewBinding(UseCouponsItemAdapter.CouHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not the named
    // type, and the quoted field name goes into that error message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'mTvCouponDesc'", TextView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mValidTime'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mCircleState = Utils.findRequiredViewAsType(source, R.id.iv_circle_state, "field 'mCircleState'", ImageView.class);
    // The drawables are resolved through the row view's own context, so they use that context's
    // resources.
    Context context = source.getContext();
    target.overDueBg = ContextCompat.getDrawable(context, R.drawable.coupons_left_card_overdue);
    target.canUseBg = ContextCompat.getDrawable(context, R.drawable.coupons_left_card_canuse);
    target.mNormalIcon = ContextCompat.getDrawable(context, R.drawable.icon_circle_normal);
    target.mCheckIcon = ContextCompat.getDrawable(context, R.drawable.icon_circle_check);
  }

  @Override
  public void unbind() {
    UseCouponsItemAdapter.CouHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.mRootLayout = null;
    target.mTvCouponAmount = null;
    target.mTvCouponDesc = null;
    target.mTvCouponTitle = null;
    target.mValidTime = null;
    target.mTvReason = null;
    target.mCircleState = null;
  }
}
