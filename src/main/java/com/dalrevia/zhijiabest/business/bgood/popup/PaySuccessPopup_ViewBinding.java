/*
 * Connects PaySuccessPopup's four annotated fields to the views in its inflated layout. The
 * constructor finds each view by id and stores it on the popup, and unbind clears those fields and
 * its own reference to the popup. An instance is made by ButterKnife.bind(this, contentView) in
 * the popup's onViewCreated.
 */
package com.dalrevia.zhijiabest.business.bgood.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class PaySuccessPopup_ViewBinding implements Unbinder {
    private PaySuccessPopup target;

    public PaySuccessPopup_ViewBinding(PaySuccessPopup target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name is used in that error message.
        target.receiveCouponPrice = Utils.findRequiredViewAsType(source, R.id.receive_coupon_price, "field 'receiveCouponPrice'", TextView.class);
        target.receiveCouponDesc = Utils.findRequiredViewAsType(source, R.id.receive_coupon_desc, "field 'receiveCouponDesc'", TextView.class);
        target.receiveCouponConfirm = Utils.findRequiredViewAsType(source, R.id.receive_coupon_confirm, "field 'receiveCouponConfirm'", TextView.class);
        target.receiveCouponClose = Utils.findRequiredViewAsType(source, R.id.receive_coupon_close, "field 'receiveCouponClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaySuccessPopup target = this.target;
        // A second unbind fails here, because the target reference is cleared just below on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.receiveCouponPrice = null;
        target.receiveCouponDesc = null;
        target.receiveCouponConfirm = null;
        target.receiveCouponClose = null;
    }
}
