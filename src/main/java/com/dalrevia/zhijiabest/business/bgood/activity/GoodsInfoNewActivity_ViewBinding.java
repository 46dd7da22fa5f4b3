/*
 * Fills the view fields of GoodsInfoNewActivity from its layout by id, and sets each of them back
 * to null on unbind. ButterKnife uses the single-argument constructor for an activity, which
 * searches the window's decor view, so setContentView must run before binding. Because the fields
 * are assigned directly, they must be accessible from this package.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class GoodsInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Setting it to null in unbind is what lets a second unbind be detected.
   */
  private GoodsInfoNewActivity target;

  public GoodsInfoNewActivity_ViewBinding(GoodsInfoNewActivity target) {
    // Uses the whole window's view tree as the search root, so any view in the activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoNewActivity_ViewBinding(GoodsInfoNewActivity target, View source) {
    this.target = target;

    // Each call looks the id up under source and casts the view to the given class, here the app's
    // own ShopCartView. If the view is missing or of another type, the call throws and uses the
    // quoted field name in its message, so a layout change that drops or retypes one of these
    // views fails at bind time rather than later.
    target.goodsInfoNewShop = Utils.findRequiredViewAsType(source, R.id.goods_info_new_shop, "field 'goodsInfoNewShop'", ShopCartView.class);
    target.goodsInfoNewToolbar = Utils.findRequiredViewAsType(source, R.id.goods_info_new_toolbar, "field 'goodsInfoNewToolbar'", Toolbar.class);
    target.goodsInfoNewParent = Utils.findRequiredViewAsType(source, R.id.goods_info_new_parent, "field 'goodsInfoNewParent'", RelativeLayout.class);
    target.goodsInfoNewBack = Utils.findRequiredViewAsType(source, R.id.goods_info_new_back, "field 'goodsInfoNewBack'", ImageView.class);
    target.goodsInfoNewRv = Utils.findRequiredViewAsType(source, R.id.goods_info_new_rv, "field 'goodsInfoNewRv'", RecyclerView.class);
    // Some ids are bound to container layouts and others to the TextView inside them. Changing a
    // view's type in the layout requires changing the class passed here as well.
    target.goodsBestKefuLayout = Utils.findRequiredViewAsType(source, R.id.goods_best_kefu_layout, "field 'goodsBestKefuLayout'", LinearLayout.class);
    target.goodsBestShopLayout = Utils.findRequiredViewAsType(source, R.id.goods_best_shop_layout, "field 'goodsBestShopLayout'", TextView.class);
    target.goodsBestBuy = Utils.findRequiredViewAsType(source, R.id.goods_best_buy, "field 'goodsBestBuy'", TextView.class);
    target.goodsBestBuyLayout = Utils.findRequiredViewAsType(source, R.id.goods_best_buy_layout, "field 'goodsBestBuyLayout'", LinearLayout.class);
    target.mTvSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_sold_out, "field 'mTvSoldOut'", TextView.class);
    target.goodsToast = Utils.findRequiredViewAsType(source, R.id.goods_toast, "field 'goodsToast'", TextView.class);
    // The SmartRefreshLayout is looked up like the other views, so the layout must keep it under
    // this id.
    target.goodsInfoRefresh = Utils.findRequiredViewAsType(source, R.id.goods_info_refresh, "field 'goodsInfoRefresh'", SmartRefreshLayout.class);
    // These fields keep their snake_case names, and each quoted name must match the field it
    // describes so that error messages point to the right one.
    target.rela_redeemed_go = Utils.findRequiredViewAsType(source, R.id.rela_redeemed_go, "field 'rela_redeemed_go'", RelativeLayout.class);
    target.text_redeemed_left2 = Utils.findRequiredViewAsType(source, R.id.text_redeemed_left2, "field 'text_redeemed_left2'", TextView.class);
    target.line_go_redeemd = Utils.findRequiredViewAsType(source, R.id.line_go_redeemd, "field 'line_go_redeemd'", LinearLayout.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.youjiaquan_go_buy = Utils.findRequiredViewAsType(source, R.id.youjiaquan_go_buy, "field 'youjiaquan_go_buy'", LinearLayout.class);
    target.youjiaquan_kefu_layout = Utils.findRequiredViewAsType(source, R.id.youjiaquan_kefu_layout, "field 'youjiaquan_kefu_layout'", LinearLayout.class);
    target.tv_youjiaquan_gobuy = Utils.findRequiredViewAsType(source, R.id.tv_youjiaquan_gobuy, "field 'tv_youjiaquan_gobuy'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsInfoNewActivity target = this.target;
    // Unbinding twice throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order. A view
    // added to one list must also be added to the other.
    target.goodsInfoNewShop = null;
    target.goodsInfoNewToolbar = null;
    target.goodsInfoNewParent = null;
    target.goodsInfoNewBack = null;
    target.goodsInfoNewRv = null;
    target.goodsBestKefuLayout = null;
    target.goodsBestShopLayout = null;
    target.goodsBestBuy = null;
    target.goodsBestBuyLayout = null;
    target.mTvSoldOut = null;
    target.goodsToast = null;
    target.goodsInfoRefresh = null;
    target.rela_redeemed_go = null;
    target.text_redeemed_left2 = null;
    target.line_go_redeemd = null;
    target.tv_show = null;
    target.youjiaquan_go_buy = null;
    target.youjiaquan_kefu_layout = null;
    target.tv_youjiaquan_gobuy = null;
  }
}
