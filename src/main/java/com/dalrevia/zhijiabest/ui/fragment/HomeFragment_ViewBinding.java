/*
 * Binds six views from a HomeFragment layout into the fragment's fields and releases them again
 * later. The constructor looks up each view under the given root by resource id and assigns it
 * directly. unbind is meant to be called once, after which the fragment no longer holds any of
 * these views.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.ui.myview.FixBySwipeRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and kept until unbind; a null value means the bindings are already
     * cleared.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in its message, if the id is absent under
        // source or the view is not of the given class.
        target.homeMainRv = Utils.findRequiredViewAsType(source, R.id.home_main_rv, "field 'homeMainRv'", FixBySwipeRecyclerView.class);
        target.homeSwiprefresh = Utils.findRequiredViewAsType(source, R.id.home_swiprefresh, "field 'homeSwiprefresh'", SwipeRefreshLayout.class);
        target.homeToolbarScan = Utils.findRequiredViewAsType(source, R.id.home_toolbar_scan, "field 'homeToolbarScan'", ImageView.class);
        target.homeToolbarShop = Utils.findRequiredViewAsType(source, R.id.home_toolbar_shop, "field 'homeToolbarShop'", ImageView.class);
        target.homeSearchPlaceholder = Utils.findRequiredViewAsType(source, R.id.home_searchPlaceholder, "field 'homeSearchPlaceholder'", TextView.class);
        target.homeToolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'homeToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call hits the check above and throws.
        this.target = null;

        target.homeMainRv = null;
        target.homeSwiprefresh = null;
        target.homeToolbarScan = null;
        target.homeToolbarShop = null;
        target.homeSearchPlaceholder = null;
        target.homeToolbar = null;
    }
}
