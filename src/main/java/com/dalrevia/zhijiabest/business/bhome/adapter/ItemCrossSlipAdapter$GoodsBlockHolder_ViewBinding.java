/*
 * Binds the seven child views of a horizontally scrolling goods card to the fields of
 * ItemCrossSlipAdapter.GoodsBlockHolder and clears them on unbind. The constructor looks each view
 * up by id and assigns it to the holder, and unbind nulls the same fields after checking that it
 * has not already run.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ItemCrossSlipAdapter$GoodsBlockHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; a null value means the bindings were released.
   */
  private ItemCrossSlipAdapter.GoodsBlockHolder target;

  @UiThread
  public ItemCrossSlipAdapter$GoodsBlockHolder_ViewBinding(ItemCrossSlipAdapter.GoodsBlockHolder target,
      View source) {
    this.target = target;

    // Field names differ from the view ids, so mCover is bound to iv_cover and mLocationll to
    // ll_location. A missing id or a wrong view class throws with the quoted field name.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mMarkRv = Utils.findRequiredViewAsType(source, R.id.rv_mark, "field 'mMarkRv'", RecyclerView.class);
    target.mLocationll = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLocationll'", LinearLayout.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCrossSlipAdapter.GoodsBlockHolder target = this.target;
    // Calling unbind twice throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvDesc = null;
    target.mMarkRv = null;
    target.mLocationll = null;
    target.mTvLocation = null;
  }
}
