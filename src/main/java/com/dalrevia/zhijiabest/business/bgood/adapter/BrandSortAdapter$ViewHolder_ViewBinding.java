/*
 * Binds the seven sort-bar views of one BrandSortAdapter.ViewHolder to its fields and clears them
 * on unbind. Each lookup uses an id from item_brand_sort and casts the view to the field's type.
 * unbind nulls every field and the stored target, so each binding can be released only once.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class BrandSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandSortAdapter.ViewHolder target;

  public BrandSortAdapter$ViewHolder_ViewBinding(BrandSortAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view's class
    // does not match, so renaming an id or changing a view type requires editing this lookup too.
    target.mSoftFirst = Utils.findRequiredViewAsType(source, R.id.ll_soft_first, "field 'mSoftFirst'", LinearLayout.class);
    target.mTvTotalSoft = Utils.findRequiredViewAsType(source, R.id.tv_total_soft, "field 'mTvTotalSoft'", TextView.class);
    target.mIvTotalSoft = Utils.findRequiredViewAsType(source, R.id.iv_total_soft, "field 'mIvTotalSoft'", ImageView.class);
    target.mLLPriceUp = Utils.findRequiredViewAsType(source, R.id.ll_soft_price_up, "field 'mLLPriceUp'", LinearLayout.class);
    target.mIvPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_soft_up, "field 'mIvPriceUp'", ImageView.class);
    target.mLLPriceDown = Utils.findRequiredViewAsType(source, R.id.ll_soft_price_down, "field 'mLLPriceDown'", LinearLayout.class);
    target.mIvPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_soft_down, "field 'mIvPriceDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandSortAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its view references once unbound.
    target.mSoftFirst = null;
    target.mTvTotalSoft = null;
    target.mIvTotalSoft = null;
    target.mLLPriceUp = null;
    target.mIvPriceUp = null;
    target.mLLPriceDown = null;
    target.mIvPriceDown = null;
  }
}
