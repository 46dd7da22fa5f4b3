/*
 * Binds PaymentActivity's @BindView fields. The constructor looks up each view by its id in a
 * source view, by default the window's decor view, checks its type and stores it in the matching
 * field. unbind clears the same fields and the stored target, and it may run only once per
 * binding.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind; null afterwards marks the binding as cleared.
     */
    private PaymentActivity target;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is missing or the view has another type;
        // the quoted field name identifies the binding in that error.
        target.paymentToolbar = Utils.findRequiredViewAsType(source, R.id.payment_toolbar, "field 'paymentToolbar'", Toolbar.class);
        target.paymentImgAlipay = Utils.findRequiredViewAsType(source, R.id.payment_img_alipay, "field 'paymentImgAlipay'", ImageView.class);
        target.paymentAlipayTitle = Utils.findRequiredViewAsType(source, R.id.payment_alipay_title, "field 'paymentAlipayTitle'", TextView.class);
        target.paymentLayoutAlipay = Utils.findRequiredViewAsType(source, R.id.payment_layout_alipay, "field 'paymentLayoutAlipay'", RelativeLayout.class);
        target.paymentImgWechat = Utils.findRequiredViewAsType(source, R.id.payment_img_wechat, "field 'paymentImgWechat'", ImageView.class);
        target.paymentWechatTitle = Utils.findRequiredViewAsType(source, R.id.payment_wechat_title, "field 'paymentWechatTitle'", TextView.class);
        target.paymentLayoutWechat = Utils.findRequiredViewAsType(source, R.id.payment_layout_wechat, "field 'paymentLayoutWechat'", RelativeLayout.class);
        target.paymentPrice = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'paymentPrice'", TextView.class);
        target.apymentAddorder = Utils.findRequiredViewAsType(source, R.id.apyment_addorder, "field 'apymentAddorder'", TextView.class);
        target.paymentAlipayCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_alipay_checkbox, "field 'paymentAlipayCheckbox'", CheckBox.class);
        target.paymentWxpayCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_wxpay_checkbox, "field 'paymentWxpayCheckbox'", CheckBox.class);
        target.paymentTimer = Utils.findRequiredViewAsType(source, R.id.payment_timer, "field 'paymentTimer'", TextView.class);
        target.paymentUnionTitle = Utils.findRequiredViewAsType(source, R.id.payment_union_title, "field 'paymentUnionTitle'", TextView.class);
        target.paymentImgUnion = Utils.findRequiredViewAsType(source, R.id.payment_img_union, "field 'paymentImgUnion'", ImageView.class);
        target.paymentLayoutUnion = Utils.findRequiredViewAsType(source, R.id.payment_layout_union, "field 'paymentLayoutUnion'", RelativeLayout.class);
        // lineAlipay is a plain View, so it is looked up without a type check.
        target.lineAlipay = Utils.findRequiredView(source, R.id.line_alipay, "field 'lineAlipay'");
        target.paymentUnionCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_union_checkbox, "field 'paymentUnionCheckbox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding keeps no reference to the
        // activity afterwards.
        this.target = null;

        // Every field set in the constructor is reset here, so the activity keeps no view
        // references after unbind.
        target.paymentToolbar = null;
        target.paymentImgAlipay = null;
        target.paymentAlipayTitle = null;
        target.paymentLayoutAlipay = null;
        target.paymentImgWechat = null;
        target.paymentWechatTitle = null;
        target.paymentLayoutWechat = null;
        target.paymentPrice = null;
        target.apymentAddorder = null;
        target.paymentAlipayCheckbox = null;
        target.paymentWxpayCheckbox = null;
        target.paymentTimer = null;
        target.paymentUnionTitle = null;
        target.paymentImgUnion = null;
        target.paymentLayoutUnion = null;
        target.lineAlipay = null;
        target.paymentUnionCheckbox = null;
    }
}
