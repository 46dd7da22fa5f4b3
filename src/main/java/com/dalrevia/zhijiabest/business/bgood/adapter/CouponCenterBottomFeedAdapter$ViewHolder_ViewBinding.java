/*
 * Binds the five views of a coupon-center feed row holder by id and releases them on unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails if the view is absent or of
 * another type. unbind clears target first, so a second call throws.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CouponCenterBottomFeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null once the views are released.
   */
  private CouponCenterBottomFeedAdapter.ViewHolder target;

  public CouponCenterBottomFeedAdapter$ViewHolder_ViewBinding(
      CouponCenterBottomFeedAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field description in each lookup names the holder field when the id is missing.
    target.cover = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_bottom_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_bottom_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_bottom_price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_original_price, "field 'originalPrice'", TextView.class);
    target.receive = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_receive, "field 'receive'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponCenterBottomFeedAdapter.ViewHolder target = this.target;
    // A repeated unbind stops here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.price = null;
    target.originalPrice = null;
    target.receive = null;
  }
}
