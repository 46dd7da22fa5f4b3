/*
 * Fills ShopSoftFragment's bound view fields from an inflated view and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type, and the
 * description string names the field if a view is missing. unbind nulls the same fields and the
 * target reference, so it works only once per binding.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class ShopSoftFragment_ViewBinding implements Unbinder {
  private ShopSoftFragment target;

  public ShopSoftFragment_ViewBinding(ShopSoftFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mNavigationRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'mNavigationRv'", RecyclerView.class);
    target.fmLoadingView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadingView'", FrameLayout.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    // mLeftLine is a plain View, so no type cast is requested.
    target.mLeftLine = Utils.findRequiredView(source, R.id.v_left, "field 'mLeftLine'");
  }

  @Override
  public void unbind() {
    ShopSoftFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mNavigationRv = null;
    target.fmLoadingView = null;
    target.mCover = null;
    target.mGoodsRv = null;
    target.mLeftLine = null;
  }
}
