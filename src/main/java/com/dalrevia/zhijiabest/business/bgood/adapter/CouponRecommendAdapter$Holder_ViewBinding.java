/*
 * Binds the seven views of a recommended-goods row to the fields of CouponRecommendAdapter.Holder,
 * and clears them again. The constructor looks up each view by id in the given row view and stores
 * it on the holder. unbind nulls the same fields and works only once: a second call finds the
 * target already cleared and throws.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CouponRecommendAdapter$Holder_ViewBinding implements Unbinder {
  private CouponRecommendAdapter.Holder target;

  public CouponRecommendAdapter$Holder_ViewBinding(CouponRecommendAdapter.Holder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the id is missing from
    // source or the view has a different type, so the row layout must contain all seven ids.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mGoodName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mGoodName'", TextView.class);
    target.mPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'mPriceSale'", TextView.class);
    // vBottom is fetched as a plain View with no type check, so any view class works for that id.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.mLinePrice = Utils.findRequiredViewAsType(source, R.id.goods_price_line, "field 'mLinePrice'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
    target.mMarkRv = Utils.findRequiredViewAsType(source, R.id.rv_lab, "field 'mMarkRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponRecommendAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target reference first is what makes any later unbind call reach the exception
    // above.
    this.target = null;

    target.mCover = null;
    target.mGoodName = null;
    target.mPriceSale = null;
    target.vBottom = null;
    target.mLinePrice = null;
    target.layoutItem = null;
    target.mMarkRv = null;
  }
}
