/*
 * Binds thirteen views from MyIntegraCenterActivity's layout into the activity's fields and later
 * clears them. The constructor looks up each view by resource id under a root view and casts it to
 * the field's type. unbind() releases both the activity reference and every bound field, and it
 * may run only once per binding object. Because a field is null before construction and after
 * unbind(), the activity should read these views only between those two points.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.iielse.switchbutton.SwitchView;
import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyIntegraCenterActivity_ViewBinding implements Unbinder {
    private MyIntegraCenterActivity target;

    public MyIntegraCenterActivity_ViewBinding(MyIntegraCenterActivity target) {
        // Uses the window's decor view as the root, so the lookups below search the activity's
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public MyIntegraCenterActivity_ViewBinding(MyIntegraCenterActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception if the id is absent from the layout or the
        // view is not of the given class; the quoted string names the field in that error message.
        target.tx_singin_day = Utils.findRequiredViewAsType(source, R.id.tx_singin_day, "field 'tx_singin_day'", TextView.class);
        target.intggraCenterTab = Utils.findRequiredViewAsType(source, R.id.integra_center_tab, "field 'intggraCenterTab'", MagicIndicator.class);
        target.integraCenterPager = Utils.findRequiredViewAsType(source, R.id.integra__center_pager, "field 'integraCenterPager'", ViewPager.class);
        target.integra_center_back = Utils.findRequiredViewAsType(source, R.id.integra_center_back, "field 'integra_center_back'", ImageView.class);
        target.constrain_content = Utils.findRequiredViewAsType(source, R.id.constrain_content, "field 'constrain_content'", ConstraintLayout.class);
        target.integra_center_toolbar = Utils.findRequiredViewAsType(source, R.id.integra_center_toolbar, "field 'integra_center_toolbar'", androidx.appcompat.widget.Toolbar.class);
        target.rv_singn_in = Utils.findRequiredViewAsType(source, R.id.sign_in_rv, "field 'rv_singn_in'", RecyclerView.class);
        target.text_integra = Utils.findRequiredViewAsType(source, R.id.text_integra, "field 'text_integra'", TextView.class);
        target.rela_integra = Utils.findRequiredViewAsType(source, R.id.rela_integra, "field 'rela_integra'", RelativeLayout.class);
        // The plain required lookup does no cast, so this field is filled with whatever View
        // carries the id, of any subclass.
        target.couponCenterStatusBar = Utils.findRequiredView(source, R.id.coupon_center_status_bar, "field 'couponCenterStatusBar'");
        target.text_shouzhi = Utils.findRequiredViewAsType(source, R.id.text_shouzhi, "field 'text_shouzhi'", TextView.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.editaddress_switch, "field 'switchButton'", SwitchView.class);
        target.text_rule = Utils.findRequiredViewAsType(source, R.id.text_rule, "field 'text_rule'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target into a local first lets the fields below be cleared even after the
        // shared reference has been set to null.
        MyIntegraCenterActivity target = this.target;
        // A second unbind() call finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference here means this binding no longer holds the activity, even if it
        // is itself kept somewhere.
        this.target = null;

        target.tx_singin_day = null;
        target.intggraCenterTab = null;
        target.integraCenterPager = null;
        target.integra_center_back = null;
        target.constrain_content = null;
        target.integra_center_toolbar = null;
        target.rv_singn_in = null;
        target.text_integra = null;
        target.rela_integra = null;
        target.couponCenterStatusBar = null;
        target.text_shouzhi = null;
        target.switchButton = null;
        target.text_rule = null;
    }
}
