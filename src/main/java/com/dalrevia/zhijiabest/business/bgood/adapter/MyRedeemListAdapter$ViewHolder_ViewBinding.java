/*
 * Connects a MyRedeemListAdapter.ViewHolder to the ten views of one coupon row, and later detaches
 * them. The constructor looks up each view by id under the row's root view and stores it in the
 * matching holder field. unbind clears those fields and the link to the holder, and it may run
 * only once.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MyRedeemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyRedeemListAdapter.ViewHolder target;

  public MyRedeemListAdapter$ViewHolder_ViewBinding(MyRedeemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested class. The quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_title, "field 'title'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_sale_price, "field 'salePrice'", TextView.class);
    target.minPrice = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_min_price, "field 'minPrice'", TextView.class);
    target.receive = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_receive, "field 'receive'", TextView.class);
    target.goodsCover1 = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_cover1, "field 'goodsCover1'", ImageView.class);
    target.goodsPrice1 = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_price1, "field 'goodsPrice1'", TextView.class);
    target.goodsCover2 = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_cover2, "field 'goodsCover2'", ImageView.class);
    target.goodsPrice2 = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_price2, "field 'goodsPrice2'", TextView.class);
    target.goodsCover3 = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_cover3, "field 'goodsCover3'", ImageView.class);
    target.goodsPrice3 = Utils.findRequiredViewAsType(source, R.id.coupon_center_feed_top_price3, "field 'goodsPrice3'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRedeemListAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.salePrice = null;
    target.minPrice = null;
    target.receive = null;
    target.goodsCover1 = null;
    target.goodsPrice1 = null;
    target.goodsCover2 = null;
    target.goodsPrice2 = null;
    target.goodsCover3 = null;
    target.goodsPrice3 = null;
  }
}
