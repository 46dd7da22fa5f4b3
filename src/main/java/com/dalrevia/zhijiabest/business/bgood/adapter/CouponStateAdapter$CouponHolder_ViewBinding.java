/*
 * Wires the ten views and four drawables of a coupon row to CouponStateAdapter.CouponHolder, and
 * releases the views again. The constructor looks up each view by id in the row, then loads the
 * drawables through the row's Context. unbind nulls only the view fields, leaving the four
 * drawables on the holder, and throws if called a second time.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CouponStateAdapter$CouponHolder_ViewBinding implements Unbinder {
  private CouponStateAdapter.CouponHolder target;

  public CouponStateAdapter$CouponHolder_ViewBinding(CouponStateAdapter.CouponHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the requested type.
    target.mIvRow = Utils.findRequiredViewAsType(source, R.id.iv_row, "field 'mIvRow'", ImageView.class);
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLeftLayout'", LinearLayout.class);
    target.tvToUse = Utils.findRequiredViewAsType(source, R.id.tv_to_use, "field 'tvToUse'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'mTvCouponDesc'", TextView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mValidTime'", TextView.class);
    target.mDescDetail = Utils.findRequiredViewAsType(source, R.id.ll_desc_detail, "field 'mDescDetail'", LinearLayout.class);
    target.mExplain = Utils.findRequiredViewAsType(source, R.id.rv_explain, "field 'mExplain'", RecyclerView.class);
    target.mValidLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_valid, "field 'mValidLayout'", LinearLayout.class);
    // Drawables are resolved through the row view's Context, so a missing drawable resource fails
    // here when the holder is built, not later in onBindViewHolder.
    Context context = source.getContext();
    target.canuseBg = ContextCompat.getDrawable(context, R.drawable.coupons_left_card_canuse);
    target.receivedBg = ContextCompat.getDrawable(context, R.drawable.coupons_left_card_overdue);
    target.mDownIcon = ContextCompat.getDrawable(context, R.drawable.icon_mall_soft_down_price_gray);
    target.mUpIcon = ContextCompat.getDrawable(context, R.drawable.icon_mall_soft_up_price_gray);
  }

  @Override
  public void unbind() {
    CouponStateAdapter.CouponHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target reference first makes any repeated unbind call hit the exception above.
    this.target = null;

    // Only the ten view fields are nulled. canuseBg, receivedBg, mDownIcon and mUpIcon keep their
    // drawables after unbind.
    target.mIvRow = null;
    target.mLeftLayout = null;
    target.tvToUse = null;
    target.mTvCouponAmount = null;
    target.mTvCouponDesc = null;
    target.mTvCouponTitle = null;
    target.mValidTime = null;
    target.mDescDetail = null;
    target.mExplain = null;
    target.mValidLayout = null;
  }
}
