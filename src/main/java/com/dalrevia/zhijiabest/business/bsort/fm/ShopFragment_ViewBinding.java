/*
 * Connects a ShopFragment to its layout: the constructor looks up each required view by id in the
 * source view, casts it to the field's type and stores it on the target, and unbind releases them.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // A view missing from the layout or of the wrong type makes the lookup fail here, with the
    // quoted field name in the error message.
    target.mIndc = Utils.findRequiredViewAsType(source, R.id.mi_soft, "field 'mIndc'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_soft, "field 'mViewPager'", ViewPager.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mScan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'mScan'", ImageView.class);
    target.mShopCartView = Utils.findRequiredViewAsType(source, R.id.shop, "field 'mShopCartView'", ShopCartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws
    // IllegalStateException; afterwards every view field is null and ShopFragment.setCartState
    // skips its update.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndc = null;
    target.mViewPager = null;
    target.mTvSearch = null;
    target.mIvSearch = null;
    target.mScan = null;
    target.mShopCartView = null;
  }
}
