/*
 * Binds the five views MyOrderActivity declares with @BindView by looking up each id under a root
 * view and casting it to the field's type. The error layout is not covered here, because the
 * activity finds that view itself. unbind() nulls the activity reference and all five fields, and
 * a second call throws.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // The decor view as root lets the lookups reach every view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type makes the lookup fail, with the quoted field name in the
        // error.
        target.orderToolbar = Utils.findRequiredViewAsType(source, R.id.order_toolbar, "field 'orderToolbar'", androidx.appcompat.widget.Toolbar.class);
        target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", FrameLayout.class);
        target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.orderViewPager, "field 'orderViewPager'", ViewPager.class);
        target.orderParent = Utils.findRequiredViewAsType(source, R.id.order_parent, "field 'orderParent'", LinearLayout.class);
        target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // Guards against a second release; once cleared, this binding can't be used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderToolbar = null;
        target.orderLayout = null;
        target.orderViewPager = null;
        target.orderParent = null;
        target.orderTab = null;
    }
}
