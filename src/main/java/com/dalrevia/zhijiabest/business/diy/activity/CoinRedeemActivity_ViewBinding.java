/*
 * Binds the views of a CoinRedeemActivity to its fields by resource id, in the ButterKnife
 * Unbinder style. Each lookup in the constructor finds the view under the source root and casts it
 * to the field's type; a missing id or a wrong type makes ButterKnife's Utils throw, so
 * construction fails instead of leaving a field null. unbind nulls every bound field and drops the
 * target reference. It may run only once, because a second call finds the target already cleared
 * and throws.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class CoinRedeemActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind clears it; a null value here marks the bindings as
     * released.
     */
    private CoinRedeemActivity target;

    public CoinRedeemActivity_ViewBinding(CoinRedeemActivity target) {
        // The single-argument form searches the activity's whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CoinRedeemActivity_ViewBinding(CoinRedeemActivity target, View source) {
        this.target = target;

        // The quoted string is only used in the error message when the view is missing or has the
        // wrong type.
        target.goodsInfoNewShop = Utils.findRequiredViewAsType(source, R.id.goods_info_new_shop, "field 'goodsInfoNewShop'", ShopCartView.class);
        target.goodsInfoNewToolbar = Utils.findRequiredViewAsType(source, R.id.goods_info_new_toolbar, "field 'goodsInfoNewToolbar'", Toolbar.class);
        target.goodsInfoNewBack = Utils.findRequiredViewAsType(source, R.id.goods_info_new_back, "field 'goodsInfoNewBack'", ImageView.class);
        target.goodsInfoNewRv = Utils.findRequiredViewAsType(source, R.id.goods_info_new_rv, "field 'goodsInfoNewRv'", RecyclerView.class);
        target.goodsToast = Utils.findRequiredViewAsType(source, R.id.goods_toast, "field 'goodsToast'", TextView.class);
        target.goodsInfoRefresh = Utils.findRequiredViewAsType(source, R.id.goods_info_refresh, "field 'goodsInfoRefresh'", SmartRefreshLayout.class);
        // The field name text_go_redeem matches its id exactly, unlike the camel-case fields
        // above.
        target.text_go_redeem = Utils.findRequiredViewAsType(source, R.id.text_go_redeem, "field 'text_go_redeem'", TextView.class);
    }

    @Override
    public void unbind() {
        CoinRedeemActivity target = this.target;
        // Guards against a second unbind, which would otherwise silently null fields of an
        // activity that is no longer tracked.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even if a later step failed, this binder would still count
        // as released.
        this.target = null;

        target.goodsInfoNewShop = null;
        target.goodsInfoNewToolbar = null;
        target.goodsInfoNewBack = null;
        target.goodsInfoNewRv = null;
        target.goodsToast = null;
        target.goodsInfoRefresh = null;
        target.text_go_redeem = null;
    }
}
