/*
 * Connects the three views of an EvaluateRecommendGoodsAdapter.Holder to their ids in the row view
 * and clears them again on unbind. The constructor is marked to run on the UI thread and fills the
 * fields before the holder is bound.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class EvaluateRecommendGoodsAdapter$Holder_ViewBinding implements Unbinder {
  private EvaluateRecommendGoodsAdapter.Holder target;

  @UiThread
  public EvaluateRecommendGoodsAdapter$Holder_ViewBinding(EvaluateRecommendGoodsAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mGoodName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mGoodName'", TextView.class);
    target.mPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'mPriceSale'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateRecommendGoodsAdapter.Holder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mGoodName = null;
    target.mPriceSale = null;
  }
}
