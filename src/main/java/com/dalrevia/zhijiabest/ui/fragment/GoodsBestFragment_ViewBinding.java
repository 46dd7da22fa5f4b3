/*
 * The constructor looks up every view GoodsBestFragment needs in source and assigns each to the
 * fragment's field. Each lookup fails with an exception naming the field if the id is missing or
 * the view has another class. unbind clears the same fields and forgets the target. The
 * constructor runs on the UI thread after the layout is inflated, and unbind runs once afterwards;
 * a second call throws.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.ui.myview.DiscolourScrollView;
import com.dalrevia.zhijiabest.ui.myview.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the views of GoodsBestFragment by id. Every view is required, so a missing id fails at
 * bind time.
 */
public class GoodsBestFragment_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings are already cleared.
   */
  private GoodsBestFragment target;

  @UiThread
  public GoodsBestFragment_ViewBinding(GoodsBestFragment target, View source) {
    this.target = target;

    // The quoted description names the field and appears in the exception message when the lookup
    // fails.
    target.goodsBestBanner = Utils.findRequiredViewAsType(source, R.id.goods_best_banner, "field 'goodsBestBanner'", Banner.class);
    target.goodsBestLike = Utils.findRequiredViewAsType(source, R.id.goods_best_like, "field 'goodsBestLike'", ImageView.class);
    target.goodsBestShare = Utils.findRequiredViewAsType(source, R.id.goods_best_share, "field 'goodsBestShare'", ImageView.class);
    target.goodsBestPname = Utils.findRequiredViewAsType(source, R.id.goods_best_pname, "field 'goodsBestPname'", TextView.class);
    target.goodsBestBrand = Utils.findRequiredViewAsType(source, R.id.goods_best_brand, "field 'goodsBestBrand'", TextView.class);
    target.goodsBestPrice = Utils.findRequiredViewAsType(source, R.id.goods_best_price, "field 'goodsBestPrice'", TextView.class);
    target.goodsBestViewprice = Utils.findRequiredViewAsType(source, R.id.goods_best_viewprice, "field 'goodsBestViewprice'", TextView.class);
    // Both grids are MyGridView, which measures to the height of all its rows, so they scroll with
    // goodsBestScroll instead of on their own.
    target.goodsBestRvKuanshi = Utils.findRequiredViewAsType(source, R.id.goods_best_rv_kuanshi, "field 'goodsBestRvKuanshi'", MyGridView.class);
    target.goodsBestRvGuige = Utils.findRequiredViewAsType(source, R.id.goods_best_rv_guige, "field 'goodsBestRvGuige'", MyGridView.class);
    target.goodsBestBranddataLogo = Utils.findRequiredViewAsType(source, R.id.goods_best_branddata_logo, "field 'goodsBestBranddataLogo'", ImageView.class);
    target.goodsBestBranddataName = Utils.findRequiredViewAsType(source, R.id.goods_best_branddata_name, "field 'goodsBestBranddataName'", TextView.class);
    target.goodsBestBranddataCount = Utils.findRequiredViewAsType(source, R.id.goods_best_branddata_count, "field 'goodsBestBranddataCount'", TextView.class);
    target.goodsBestBranddataInto = Utils.findRequiredViewAsType(source, R.id.goods_best_branddata_into, "field 'goodsBestBranddataInto'", TextView.class);
    target.goodsBestBranddataLayout = Utils.findRequiredViewAsType(source, R.id.goods_best_branddata_layout, "field 'goodsBestBranddataLayout'", RelativeLayout.class);
    // These three fields and their ids spell the prefix "goodes"; renaming one means changing the
    // field, the id and the description string together.
    target.goodesBestWebview = Utils.findRequiredViewAsType(source, R.id.goodes_best_webview, "field 'goodesBestWebview'", WebView.class);
    target.goodesBestSwipe = Utils.findRequiredViewAsType(source, R.id.goodes_best_swipe, "field 'goodesBestSwipe'", SmartRefreshLayout.class);
    target.goodesBestEmptyLayout = Utils.findRequiredViewAsType(source, R.id.goodes_best_empty_layout, "field 'goodesBestEmptyLayout'", LinearLayout.class);
    // Despite "layout" in their names, these two views must be an ImageView and a TextView in the
    // layout, or the lookup throws.
    target.goodsBestKefuLayout = Utils.findRequiredViewAsType(source, R.id.goods_best_kefu_layout, "field 'goodsBestKefuLayout'", ImageView.class);
    target.goodsBestShopLayout = Utils.findRequiredViewAsType(source, R.id.goods_best_shop_layout, "field 'goodsBestShopLayout'", TextView.class);
    target.goodsBestBuy = Utils.findRequiredViewAsType(source, R.id.goods_best_buy, "field 'goodsBestBuy'", TextView.class);
    // The layout must declare this view as DiscolourScrollView, not a plain ScrollView, or the
    // typed lookup fails.
    target.goodsBestScroll = Utils.findRequiredViewAsType(source, R.id.goods_best_scroll, "field 'goodsBestScroll'", DiscolourScrollView.class);
    target.goodsBestScrollTopLayout = Utils.findRequiredViewAsType(source, R.id.goods_best_scroll_top_layout, "field 'goodsBestScrollTopLayout'", RelativeLayout.class);
    target.goodsParentLayout = Utils.findRequiredViewAsType(source, R.id.goods_parent_layout, "field 'goodsParentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBestFragment target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment in reach so its fields can be nulled after the binding
    // drops it.
    this.target = null;

    // Nulling every view field lets the views be collected while the fragment object itself lives
    // on past its view.
    target.goodsBestBanner = null;
    target.goodsBestLike = null;
    target.goodsBestShare = null;
    target.goodsBestPname = null;
    target.goodsBestBrand = null;
    target.goodsBestPrice = null;
    target.goodsBestViewprice = null;
    target.goodsBestRvKuanshi = null;
    target.goodsBestRvGuige = null;
    target.goodsBestBranddataLogo = null;
    target.goodsBestBranddataName = null;
    target.goodsBestBranddataCount = null;
    target.goodsBestBranddataInto = null;
    target.goodsBestBranddataLayout = null;
    target.goodesBestWebview = null;
    target.goodesBestSwipe = null;
    target.goodesBestEmptyLayout = null;
    target.goodsBestKefuLayout = null;
    target.goodsBestShopLayout = null;
    target.goodsBestBuy = null;
    target.goodsBestScroll = null;
    target.goodsBestScrollTopLayout = null;
    target.goodsParentLayout = null;
  }
}
