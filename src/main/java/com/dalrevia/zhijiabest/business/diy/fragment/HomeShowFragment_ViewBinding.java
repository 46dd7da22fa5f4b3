/*
 * Binds the six view fields of HomeShowFragment (three buttons, the cart view, a list and a
 * SmartRefreshLayout) and clears them in unbind. Each lookup needs the id to exist with the
 * expected type. Calling unbind a second time throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class HomeShowFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind.
     */
    private HomeShowFragment target;

    public HomeShowFragment_ViewBinding(HomeShowFragment target, View source) {
        this.target = target;

        target.button_mission = Utils.findRequiredViewAsType(source, R.id.button_mission, "field 'button_mission'", Button.class);
        target.button_exchange = Utils.findRequiredViewAsType(source, R.id.button_exchange, "field 'button_exchange'", Button.class);
        target.button_sign = Utils.findRequiredViewAsType(source, R.id.button_sign, "field 'button_sign'", Button.class);
        target.homeShowShop = Utils.findRequiredViewAsType(source, R.id.home_show_shop, "field 'homeShowShop'", ShopCartView.class);
        target.homeShowRv = Utils.findRequiredViewAsType(source, R.id.home_show_rv, "field 'homeShowRv'", RecyclerView.class);
        target.homeShowRefresh = Utils.findRequiredViewAsType(source, R.id.home_show_refresh, "field 'homeShowRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeShowFragment target = this.target;
        // Makes clearing a one-time step: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button_mission = null;
        target.button_exchange = null;
        target.button_sign = null;
        target.homeShowShop = null;
        target.homeShowRv = null;
        target.homeShowRefresh = null;
    }
}
