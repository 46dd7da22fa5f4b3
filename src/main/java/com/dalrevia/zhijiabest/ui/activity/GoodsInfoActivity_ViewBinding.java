/*
 * ButterKnife Unbinder for GoodsInfoActivity. The constructor resolves every required view by id
 * under a root view and writes it into the matching activity field. These views cover the toolbar,
 * price and name text, banner, scroll view, grids, web view, recycler lists, radio buttons, bottom
 * bar layouts and a photo-view overlay. unbind releases all of them once; calling it again throws.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.youth.banner.Banner;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.ui.myview.MyGridView;
import com.dalrevia.zhijiabest.ui.myview.MyScrollView;
import com.dalrevia.zhijiabest.ui.myview.MyWebView;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it both to reach the fields and to detect a second
   * call.
   */
  private GoodsInfoActivity target;

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // Uses the decor view as the root, so every id in the activity's set content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target, View source) {
    this.target = target;

    // Lookups run in order and each throws when its id is missing or the view is of another class.
    // The first failure leaves every later field unassigned while earlier ones keep their views.
    target.goodsInfoToolbar = Utils.findRequiredViewAsType(source, R.id.goods_info_toolbar, "field 'goodsInfoToolbar'", Toolbar.class);
    target.goodsInfoPrice = Utils.findRequiredViewAsType(source, R.id.goods_info_price, "field 'goodsInfoPrice'", TextView.class);
    target.goodsInfoViewprice = Utils.findRequiredViewAsType(source, R.id.goods_info_viewprice, "field 'goodsInfoViewprice'", TextView.class);
    // Banner comes from com.youth.banner, and the layout view with this id must be that class or a
    // subclass.
    target.goodsInfoBanner = Utils.findRequiredViewAsType(source, R.id.goods_info_banner, "field 'goodsInfoBanner'", Banner.class);
    // The scroll view, the two grids and the web view are bound as the app's own MyScrollView,
    // MyGridView and MyWebView types, so plain platform widgets under these ids fail the cast.
    target.goodsInfoScrollview = Utils.findRequiredViewAsType(source, R.id.goods_info_scrollview, "field 'goodsInfoScrollview'", MyScrollView.class);
    target.goodsInfoPname = Utils.findRequiredViewAsType(source, R.id.goods_info_pname, "field 'goodsInfoPname'", TextView.class);
    target.goodsInfoBrand = Utils.findRequiredViewAsType(source, R.id.goods_info_brand, "field 'goodsInfoBrand'", TextView.class);
    target.goodsInfoShare = Utils.findRequiredViewAsType(source, R.id.goods_info_share, "field 'goodsInfoShare'", ImageView.class);
    target.goodsInfoCollect = Utils.findRequiredViewAsType(source, R.id.goods_info_collect, "field 'goodsInfoCollect'", ImageView.class);
    // These ids contain "rv" but are cast to MyGridView, not RecyclerView, so the layout must
    // declare MyGridView for them.
    target.gvGoodsInfoKuanshi = Utils.findRequiredViewAsType(source, R.id.goods_info_rv_kuanshi, "field 'gvGoodsInfoKuanshi'", MyGridView.class);
    target.gvGoodsInfoRvGuige = Utils.findRequiredViewAsType(source, R.id.goods_info_rv_guige, "field 'gvGoodsInfoRvGuige'", MyGridView.class);
    target.goodsInfoWebview = Utils.findRequiredViewAsType(source, R.id.goods_info_webview, "field 'goodsInfoWebview'", MyWebView.class);
    target.goodsInfoBannerdataLogo = Utils.findRequiredViewAsType(source, R.id.goods_info_bannerdata_logo, "field 'goodsInfoBannerdataLogo'", ImageView.class);
    target.goodsInfoBannerdataName = Utils.findRequiredViewAsType(source, R.id.goods_info_bannerdata_name, "field 'goodsInfoBannerdataName'", TextView.class);
    target.goodsInfoBannerdataCount = Utils.findRequiredViewAsType(source, R.id.goods_info_bannerdata_count, "field 'goodsInfoBannerdataCount'", TextView.class);
    target.goodsInfoBannerdataInto = Utils.findRequiredViewAsType(source, R.id.goods_info_bannerdata_into, "field 'goodsInfoBannerdataInto'", TextView.class);
    // goods_info_maybelike, goods_info_home, goods_info_word_rv and goods_info_img_rv are each
    // bound as RecyclerView.
    target.goodsInfoMaybelike = Utils.findRequiredViewAsType(source, R.id.goods_info_maybelike, "field 'goodsInfoMaybelike'", RecyclerView.class);
    target.goodsInfoTuijian = Utils.findRequiredViewAsType(source, R.id.goods_info_tuijian, "field 'goodsInfoTuijian'", TextView.class);
    target.rvGoodsInfoHome = Utils.findRequiredViewAsType(source, R.id.goods_info_home, "field 'rvGoodsInfoHome'", RecyclerView.class);
    // findRequiredView does no cast, so this field takes whatever view has the id and only fails
    // when the id is absent.
    target.goodsInfoBannerdataNameView = Utils.findRequiredView(source, R.id.goods_info_hame_view, "field 'goodsInfoBannerdataNameView'");
    target.goodsInfoRbWord = Utils.findRequiredViewAsType(source, R.id.goods_info_rb_word, "field 'goodsInfoRbWord'", RadioButton.class);
    target.goodsInfoRbImg = Utils.findRequiredViewAsType(source, R.id.goods_info_rb_img, "field 'goodsInfoRbImg'", RadioButton.class);
    target.goodsInfoRadiogroup = Utils.findRequiredViewAsType(source, R.id.goods_info_radiogroup, "field 'goodsInfoRadiogroup'", RadioGroup.class);
    target.goodsInfoShop = Utils.findRequiredViewAsType(source, R.id.goods_info_shop, "field 'goodsInfoShop'", ImageView.class);
    target.goodsInfoKefu = Utils.findRequiredViewAsType(source, R.id.goods_info_kefu, "field 'goodsInfoKefu'", ImageView.class);
    // goods_info_buy, like the shop, kefu and bannerdata layouts, is bound as a RelativeLayout
    // container, not as a button.
    target.goodsInfoBuy = Utils.findRequiredViewAsType(source, R.id.goods_info_buy, "field 'goodsInfoBuy'", RelativeLayout.class);
    target.goodsInfoWordRv = Utils.findRequiredViewAsType(source, R.id.goods_info_word_rv, "field 'goodsInfoWordRv'", RecyclerView.class);
    target.goodsInfoImgRv = Utils.findRequiredViewAsType(source, R.id.goods_info_img_rv, "field 'goodsInfoImgRv'", RecyclerView.class);
    target.goodsInfoBannerdataLayout = Utils.findRequiredViewAsType(source, R.id.goods_info_bannerdata_layout, "field 'goodsInfoBannerdataLayout'", RelativeLayout.class);
    target.goodsInfoAddcomment = Utils.findRequiredViewAsType(source, R.id.goods_info_addcomment, "field 'goodsInfoAddcomment'", TextView.class);
    target.goodsInfoCartlist = Utils.findRequiredViewAsType(source, R.id.goods_info_cartlist, "field 'goodsInfoCartlist'", ImageView.class);
    target.goodsInfoShopLayout = Utils.findRequiredViewAsType(source, R.id.goods_info_shop_layout, "field 'goodsInfoShopLayout'", RelativeLayout.class);
    target.goodsInfoKefuLayout = Utils.findRequiredViewAsType(source, R.id.goods_info_kefu_layout, "field 'goodsInfoKefuLayout'", RelativeLayout.class);
    // photoviewBg, goodsInfoPhotoview and photoviewParent are the views of the PhotoView overlay,
    // with photoviewParent as their FrameLayout container.
    target.photoviewBg = Utils.findRequiredViewAsType(source, R.id.photoview_bg, "field 'photoviewBg'", ImageView.class);
    target.goodsInfoPhotoview = Utils.findRequiredViewAsType(source, R.id.goods_info_photoview, "field 'goodsInfoPhotoview'", PhotoView.class);
    target.photoviewParent = Utils.findRequiredViewAsType(source, R.id.photoview_parent, "field 'photoviewParent'", FrameLayout.class);
    target.goodsInfoReleative = Utils.findRequiredViewAsType(source, R.id.goods_info_releative, "field 'goodsInfoReleative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity stops holding its views;
    // reading any of them afterwards gives null.
    target.goodsInfoToolbar = null;
    target.goodsInfoPrice = null;
    target.goodsInfoViewprice = null;
    target.goodsInfoBanner = null;
    target.goodsInfoScrollview = null;
    target.goodsInfoPname = null;
    target.goodsInfoBrand = null;
    target.goodsInfoShare = null;
    target.goodsInfoCollect = null;
    target.gvGoodsInfoKuanshi = null;
    target.gvGoodsInfoRvGuige = null;
    target.goodsInfoWebview = null;
    target.goodsInfoBannerdataLogo = null;
    target.goodsInfoBannerdataName = null;
    target.goodsInfoBannerdataCount = null;
    target.goodsInfoBannerdataInto = null;
    target.goodsInfoMaybelike = null;
    target.goodsInfoTuijian = null;
    target.rvGoodsInfoHome = null;
    target.goodsInfoBannerdataNameView = null;
    target.goodsInfoRbWord = null;
    target.goodsInfoRbImg = null;
    target.goodsInfoRadiogroup = null;
    target.goodsInfoShop = null;
    target.goodsInfoKefu = null;
    target.goodsInfoBuy = null;
    target.goodsInfoWordRv = null;
    target.goodsInfoImgRv = null;
    target.goodsInfoBannerdataLayout = null;
    target.goodsInfoAddcomment = null;
    target.goodsInfoCartlist = null;
    target.goodsInfoShopLayout = null;
    target.goodsInfoKefuLayout = null;
    target.photoviewBg = null;
    // The PhotoView comes from com.bm.library, the one view type here outside the platform, the
    // app and the banner library.
    target.goodsInfoPhotoview = null;
    target.photoviewParent = null;
    target.goodsInfoReleative = null;
  }
}
