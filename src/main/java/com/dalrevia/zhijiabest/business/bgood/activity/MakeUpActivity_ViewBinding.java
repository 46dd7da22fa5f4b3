/*
 * Connects a MakeUpActivity to its layout. The constructor looks up each view by resource id under
 * a root view and stores it in the matching activity field, then loads two drawables. unbind
 * clears those view fields again. The activity's content must be set before construction, and
 * unbind may run only once per binding, since a second call throws.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShadowImageView;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class MakeUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MakeUpActivity target;

  /**
   * Uses the window's decor view as the search root, so views are only found after the activity
   * has set its content view.
   */
  public MakeUpActivity_ViewBinding(MakeUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Only views below source can be found, so passing a narrower root would make lookups of views
   * outside it throw.
   */
  public MakeUpActivity_ViewBinding(MakeUpActivity target, View source) {
    this.target = target;

    // A missing id throws at once, with the quoted description naming the field. This one is kept
    // as a plain View, so no type check is made.
    target.couponCenterStatusBar = Utils.findRequiredView(source, R.id.spike_center_toolbar, "field 'couponCenterStatusBar'");
    // Typed lookups also throw when the view under the id is not of the given class, which keeps
    // the layout and the field types in step.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.shopCartView = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shopCartView'", ShopCartView.class);
    target.mLLSoft = Utils.findRequiredViewAsType(source, R.id.ll_soft, "field 'mLLSoft'", LinearLayout.class);
    target.mSoftFirst = Utils.findRequiredViewAsType(source, R.id.ll_soft_first, "field 'mSoftFirst'", LinearLayout.class);
    target.mTvTotalSoft = Utils.findRequiredViewAsType(source, R.id.tv_total_soft, "field 'mTvTotalSoft'", TextView.class);
    target.mIvTotalSoft = Utils.findRequiredViewAsType(source, R.id.iv_total_soft, "field 'mIvTotalSoft'", ImageView.class);
    target.mLLPriceUp = Utils.findRequiredViewAsType(source, R.id.ll_soft_price_up, "field 'mLLPriceUp'", LinearLayout.class);
    target.mIvPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_soft_up, "field 'mIvPriceUp'", ImageView.class);
    target.mLLPriceDown = Utils.findRequiredViewAsType(source, R.id.ll_soft_price_down, "field 'mLLPriceDown'", LinearLayout.class);
    target.mIvPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_soft_down, "field 'mIvPriceDown'", ImageView.class);
    // The goods list is bound like any other view; its adapter and layout manager are not set here
    // and must come from the activity.
    target.rv_my_goodslist = Utils.findRequiredViewAsType(source, R.id.rv_my_goodslist, "field 'rv_my_goodslist'", RecyclerView.class);
    target.rela_manjianze = Utils.findRequiredViewAsType(source, R.id.rela_manjianze, "field 'rela_manjianze'", RelativeLayout.class);
    target.iv_manjianze = Utils.findRequiredViewAsType(source, R.id.iv_manjianze, "field 'iv_manjianze'", ImageView.class);
    target.tv_manjian_ze = Utils.findRequiredViewAsType(source, R.id.tv_manjian_ze, "field 'tv_manjian_ze'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_manjian_shi = Utils.findRequiredViewAsType(source, R.id.tv_manjian_shi, "field 'tv_manjian_shi'", TextView.class);
    target.tv_manjian_minter = Utils.findRequiredViewAsType(source, R.id.tv_manjian_minter, "field 'tv_manjian_minter'", TextView.class);
    target.tv_manjian_second = Utils.findRequiredViewAsType(source, R.id.tv_manjian_second, "field 'tv_manjian_second'", TextView.class);
    target.tv_cart_title = Utils.findRequiredViewAsType(source, R.id.tv_cart_title, "field 'tv_cart_title'", TextView.class);
    target.tv_manjianze_cart_acount = Utils.findRequiredViewAsType(source, R.id.tv_manjianze_cart_acount, "field 'tv_manjianze_cart_acount'", TextView.class);
    target.goods_go_cart = Utils.findRequiredViewAsType(source, R.id.goods_go_cart, "field 'goods_go_cart'", TextView.class);
    target.image_spike_rule = Utils.findRequiredViewAsType(source, R.id.image_spike_rule, "field 'image_spike_rule'", ShadowImageView.class);
    target.searchMysearch = Utils.findRequiredViewAsType(source, R.id.search_mysearch, "field 'searchMysearch'", EditText.class);
    target.line_timer = Utils.findRequiredViewAsType(source, R.id.line_timer, "field 'line_timer'", LinearLayout.class);
    target.tv_miaosha_day = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_day, "field 'tv_miaosha_day'", TextView.class);
    target.tv_miaosha_shi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tv_miaosha_shi'", TextView.class);
    target.tv_miaosha_minter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tv_miaosha_minter'", TextView.class);
    target.tv_miaosha_second = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tv_miaosha_second'", TextView.class);
    target.searchClear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", ImageView.class);

    // The drawables come from the source view's context, so they resolve against that context's
    // theme and configuration.
    Context context = source.getContext();
    target.mCircleIconNoraml = ContextCompat.getDrawable(context, R.drawable.icon_circle_normal);
    target.mCircleIconCheck = ContextCompat.getDrawable(context, R.drawable.icon_circle_check);
  }

  @Override
  public void unbind() {
    // Reads and clears the stored activity first, so the null check turns a second call into an
    // IllegalStateException instead of clearing the fields again.
    MakeUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the view tree; the two drawables
    // loaded in the constructor are not cleared here.
    target.couponCenterStatusBar = null;
    target.mToolBar = null;
    target.shopCartView = null;
    target.mLLSoft = null;
    target.mSoftFirst = null;
    target.mTvTotalSoft = null;
    target.mIvTotalSoft = null;
    target.mLLPriceUp = null;
    target.mIvPriceUp = null;
    target.mLLPriceDown = null;
    target.mIvPriceDown = null;
    target.rv_my_goodslist = null;
    target.rela_manjianze = null;
    target.iv_manjianze = null;
    target.tv_manjian_ze = null;
    target.tv_day = null;
    target.tv_manjian_shi = null;
    target.tv_manjian_minter = null;
    target.tv_manjian_second = null;
    target.tv_cart_title = null;
    target.tv_manjianze_cart_acount = null;
    target.goods_go_cart = null;
    target.image_spike_rule = null;
    target.searchMysearch = null;
    target.line_timer = null;
    target.tv_miaosha_day = null;
    target.tv_miaosha_shi = null;
    target.tv_miaosha_minter = null;
    target.tv_miaosha_second = null;
    target.searchClear = null;
  }
}
