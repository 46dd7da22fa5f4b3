/*
 * Binds the views of one BrandGoodAdapter.ViewHolder to its fields and later clears them. The
 * constructor looks up each id inside the inflated item view and casts it to the field's type.
 * unbind then nulls those fields and the stored target, so each binding can be released only once.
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

public class BrandGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandGoodAdapter.ViewHolder target;

  public BrandGoodAdapter$ViewHolder_ViewBinding(BrandGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from the layout or the view has
    // another type, so the layout and these field types must stay in step.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mbrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mbrand'", TextView.class);
    target.mGoodName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mGoodName'", TextView.class);
    target.mPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'mPriceSale'", TextView.class);
    // vBottom and vTop are held as plain View, so they are found without a cast.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.mLinePrice = Utils.findRequiredViewAsType(source, R.id.goods_price_line, "field 'mLinePrice'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
    target.mMarkRv = Utils.findRequiredViewAsType(source, R.id.rv_lab, "field 'mMarkRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandGoodAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mbrand = null;
    target.mGoodName = null;
    target.mPriceSale = null;
    target.vBottom = null;
    target.vTop = null;
    target.mLinePrice = null;
    target.layoutItem = null;
    target.mMarkRv = null;
  }
}
