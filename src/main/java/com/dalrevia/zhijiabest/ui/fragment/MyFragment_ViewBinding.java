/*
 * Fills MyFragment's photo, name and login views, order-count texts, menu rows, row icons,
 * toolbar, parent layout and two untyped views from the inflated layout by ID. unbind clears every
 * one of them. Each lookup is required, so a layout that lacks any of these IDs, or holds a view
 * of another class under one, fails at construction rather than later. The fields must be bound
 * before the fragment reads them and are unusable after unbind.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    private MyFragment target;

    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        // Stored first so unbind can later reach the same fragment.
        this.target = target;

        // Each findRequiredViewAsType casts the found view to the given class. The quoted field
        // name appears in the error if the view is absent or of another type.
        target.fragmentMyPhoto = Utils.findRequiredViewAsType(source, R.id.fragment_my_photo, "field 'fragmentMyPhoto'", ImageView.class);
        target.fragmentMyName = Utils.findRequiredViewAsType(source, R.id.fragment_my_name, "field 'fragmentMyName'", TextView.class);
        target.fragmentMyLogin = Utils.findRequiredViewAsType(source, R.id.fragment_my_login, "field 'fragmentMyLogin'", TextView.class);
        target.fragmentMyPendingpay = Utils.findRequiredViewAsType(source, R.id.fragment_my_pendingpay, "field 'fragmentMyPendingpay'", TextView.class);
        target.fragmentMyNocomplete = Utils.findRequiredViewAsType(source, R.id.fragment_my_nocomplete, "field 'fragmentMyNocomplete'", TextView.class);
        target.fragmentMyCompleted = Utils.findRequiredViewAsType(source, R.id.fragment_my_completed, "field 'fragmentMyCompleted'", TextView.class);
        // The menu rows are bound as RelativeLayout, so the layout must declare them with that
        // class or a subclass.
        target.fragmentMyShop = Utils.findRequiredViewAsType(source, R.id.fragment_my_shop, "field 'fragmentMyShop'", RelativeLayout.class);
        target.fragmentMyYouhuiquan = Utils.findRequiredViewAsType(source, R.id.fragment_my_youhuiquan, "field 'fragmentMyYouhuiquan'", RelativeLayout.class);
        target.fragmentMyShoucang = Utils.findRequiredViewAsType(source, R.id.fragment_my_shoucang, "field 'fragmentMyShoucang'", RelativeLayout.class);
        target.fragmentMyXiaoxi = Utils.findRequiredViewAsType(source, R.id.fragment_my_xiaoxi, "field 'fragmentMyXiaoxi'", RelativeLayout.class);
        target.fragmentMySetting = Utils.findRequiredViewAsType(source, R.id.fragment_my_setting, "field 'fragmentMySetting'", RelativeLayout.class);
        target.fragmentMyAbout = Utils.findRequiredViewAsType(source, R.id.fragment_my_about, "field 'fragmentMyAbout'", RelativeLayout.class);
        target.fragmentMyHomeorder = Utils.findRequiredViewAsType(source, R.id.fragment_my_homeorder, "field 'fragmentMyHomeorder'", RelativeLayout.class);
        // findRequiredView returns a plain View with no cast, so any view class is accepted under
        // this ID. fragmentMyShopView further down is handled the same way.
        target.fragmentMyHomeorderView = Utils.findRequiredView(source, R.id.fragment_my_homeorder_view, "field 'fragmentMyHomeorderView'");
        // The toolbar type comes from the support library import, so the layout must use that
        // Toolbar class under this ID.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
        target.iconShop = Utils.findRequiredViewAsType(source, R.id.icon_shop, "field 'iconShop'", ImageView.class);
        target.iconCoupon = Utils.findRequiredViewAsType(source, R.id.icon_coupon, "field 'iconCoupon'", ImageView.class);
        target.iconHomeorder = Utils.findRequiredViewAsType(source, R.id.icon_homeorder, "field 'iconHomeorder'", ImageView.class);
        target.iconCollection = Utils.findRequiredViewAsType(source, R.id.icon_collection, "field 'iconCollection'", ImageView.class);
        target.iconXiaoxi = Utils.findRequiredViewAsType(source, R.id.icon_xiaoxi, "field 'iconXiaoxi'", ImageView.class);
        target.iconSetting = Utils.findRequiredViewAsType(source, R.id.icon_setting, "field 'iconSetting'", ImageView.class);
        target.iconAbout = Utils.findRequiredViewAsType(source, R.id.icon_about, "field 'iconAbout'", ImageView.class);
        // Bound as LinearLayout; a different container class under this ID fails the type check.
        target.myParent = Utils.findRequiredViewAsType(source, R.id.my_parent, "field 'myParent'", LinearLayout.class);
        target.fragmentMyShopView = Utils.findRequiredView(source, R.id.fragment_my_shop_view, "field 'fragmentMyShopView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // Throws if unbind already ran, since target is cleared on the next line before any field
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the fragment holds no views
        // once released. A field added to the constructor needs a matching line in this list.
        target.fragmentMyPhoto = null;
        target.fragmentMyName = null;
        target.fragmentMyLogin = null;
        target.fragmentMyPendingpay = null;
        target.fragmentMyNocomplete = null;
        target.fragmentMyCompleted = null;
        target.fragmentMyShop = null;
        target.fragmentMyYouhuiquan = null;
        target.fragmentMyShoucang = null;
        target.fragmentMyXiaoxi = null;
        target.fragmentMySetting = null;
        target.fragmentMyAbout = null;
        target.fragmentMyHomeorder = null;
        target.fragmentMyHomeorderView = null;
        target.myToolbar = null;
        target.iconShop = null;
        target.iconCoupon = null;
        target.iconHomeorder = null;
        target.iconCollection = null;
        target.iconXiaoxi = null;
        target.iconSetting = null;
        target.iconAbout = null;
        target.myParent = null;
        target.fragmentMyShopView = null;
    }
}
