/*
 * ButterKnife binding for HomeFragment. The constructor finds each required view in source by id,
 * checks its type and stores it in the matching fragment field. unbind nulls those fields and the
 * target reference, so calling unbind a second time throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bhome.fm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has a different
    // type; the quoted text names the affected field in that error.
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mHomeScan = Utils.findRequiredViewAsType(source, R.id.home_scan, "field 'mHomeScan'", ImageView.class);
    target.mShopCartView = Utils.findRequiredViewAsType(source, R.id.home_shop, "field 'mShopCartView'", ShopCartView.class);
    target.mFloatBag = Utils.findRequiredViewAsType(source, R.id.iv_float_bag, "field 'mFloatBag'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any later call.
    this.target = null;

    target.mContentRv = null;
    target.mRefreshLayout = null;
    target.mTvSearch = null;
    target.mIvSearch = null;
    target.mHomeScan = null;
    target.mShopCartView = null;
    target.mFloatBag = null;
  }
}
