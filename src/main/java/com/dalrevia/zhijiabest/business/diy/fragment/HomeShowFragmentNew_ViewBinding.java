/*
 * Binds the ten view fields of HomeShowFragmentNew to views in its layout and clears them again.
 * The constructor finds each id under the given root view, checks the view's type and writes it
 * into the fragment field. unbind sets every field to null and drops the fragment, so the bindings
 * can be cleared only once.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

public class HomeShowFragmentNew_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; null marks the bindings as already cleared.
     */
    private HomeShowFragmentNew target;

    public HomeShowFragmentNew_ViewBinding(HomeShowFragmentNew target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the field if the id is missing or the
        // view has another type.
        target.homeShowShop = Utils.findRequiredViewAsType(source, R.id.home_show_shop, "field 'homeShowShop'", ShopCartView.class);
        target.myAvatar = Utils.findRequiredViewAsType(source, R.id.my_avatar, "field 'myAvatar'", ImageView.class);
        target.rv_diy_task = Utils.findRequiredViewAsType(source, R.id.rv_diy_task, "field 'rv_diy_task'", RecyclerView.class);
        target.my_name = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'my_name'", TextView.class);
        target.my_coin = Utils.findRequiredViewAsType(source, R.id.my_coin, "field 'my_coin'", TextView.class);
        target.text_level = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'text_level'", TextView.class);
        target.my_diy_gift = Utils.findRequiredViewAsType(source, R.id.my_diy_gift, "field 'my_diy_gift'", LinearLayout.class);
        target.fra_sign = Utils.findRequiredViewAsType(source, R.id.fra_sign, "field 'fra_sign'", FrameLayout.class);
        target.my_mession_layout = Utils.findRequiredViewAsType(source, R.id.my_mession_layout, "field 'my_mession_layout'", LinearLayout.class);
        target.my_diy_mine = Utils.findRequiredViewAsType(source, R.id.my_diy_mine, "field 'my_diy_mine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeShowFragmentNew target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the null check in setCartState keeps the fragment from touching the cart
        // view.
        target.homeShowShop = null;
        target.myAvatar = null;
        target.rv_diy_task = null;
        target.my_name = null;
        target.my_coin = null;
        target.text_level = null;
        target.my_diy_gift = null;
        target.fra_sign = null;
        target.my_mession_layout = null;
        target.my_diy_mine = null;
    }
}
