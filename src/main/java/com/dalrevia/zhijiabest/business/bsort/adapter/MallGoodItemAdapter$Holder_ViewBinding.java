/*
 * Binds the eight views of a mall goods row into a MallGoodItemAdapter holder: cover, brand, name,
 * sale price, bottom view, line price, the item content layout and the label list. It nulls them
 * all in unbind. Each lookup must find its id with the expected view type, or binding fails with
 * an error naming the field. unbind may run once; a second call throws because the target is
 * already cleared.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MallGoodItemAdapter$Holder_ViewBinding implements Unbinder {
  private MallGoodItemAdapter.Holder target;

  @UiThread
  public MallGoodItemAdapter$Holder_ViewBinding(MallGoodItemAdapter.Holder target, View source) {
    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mbrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mbrand'", TextView.class);
    target.mGoodName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mGoodName'", TextView.class);
    target.mPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'mPriceSale'", TextView.class);
    // vBottom is found as a plain View, so no type check is made for it.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.mLinePrice = Utils.findRequiredViewAsType(source, R.id.goods_price_line, "field 'mLinePrice'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
    // The label list is a nested RecyclerView that MallGoodItemAdapter fills on each bind.
    target.mMarkRv = Utils.findRequiredViewAsType(source, R.id.rv_lab, "field 'mMarkRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallGoodItemAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mbrand = null;
    target.mGoodName = null;
    target.mPriceSale = null;
    target.vBottom = null;
    target.mLinePrice = null;
    target.layoutItem = null;
    target.mMarkRv = null;
  }
}
