/*
 * Shows a popup after payment that announces a coupon the user received, using an
 * AfterPayCouponBean passed to the constructor. onCreateContentView inflates the coupon layout,
 * and onViewCreated lets ButterKnife fill the four view fields. showPopupWindow then writes the
 * price and title and wires both buttons, so the bean must be non-null and the views bound before
 * the popup is shown.
 */
package com.dalrevia.zhijiabest.business.bgood.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.MyCouponActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterPayCouponBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import razerdp.basepopup.BasePopupWindow;

public class PaySuccessPopup extends BasePopupWindow {

    @BindView(R.id.receive_coupon_price)
    TextView receiveCouponPrice;
    @BindView(R.id.receive_coupon_desc)
    TextView receiveCouponDesc;
    @BindView(R.id.receive_coupon_confirm)
    TextView receiveCouponConfirm;
    @BindView(R.id.receive_coupon_close)
    ImageView receiveCouponClose;

    /**
     * Coupon data read on every show; it is set only by the constructor and never replaced.
     */
    private AfterPayCouponBean bean;

    public PaySuccessPopup(Context context,AfterPayCouponBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Fills the @BindView fields through PaySuccessPopup_ViewBinding; until this runs they are
        // null and showPopupWindow would fail on them.
        ButterKnife.bind(this,contentView);
    }

    @Override
    public void showPopupWindow() {
        // The superclass shows the window first, then the bound views are filled with text and
        // listeners.
        super.showPopupWindow();
        // Type 1 is shown as info times ten with a 折 suffix. Any other type is shown as an amount
        // divided by 100 behind a ¥ sign: for example, info 1500 gives "15.0", which goes through
        // MyUtils.checkPoint before ¥ is added.
        if(bean.getType() == 1){
            receiveCouponPrice.setText(MyUtils.checkPoint(String.valueOf(bean.getInfo()*10.0))+"折");
        }else {
            receiveCouponPrice.setText("¥"+MyUtils.checkPoint(String.valueOf(bean.getInfo()/100.0)));
        }
        receiveCouponDesc.setText(bean.getTitle());
        // Listeners are set again on every show. Confirm opens MyCouponActivity from the popup's
        // context but leaves the popup open.
        receiveCouponConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getContext().startActivity(new Intent(getContext(), MyCouponActivity.class));
            }
        });
        receiveCouponClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Close only dismisses the popup; it starts nothing.
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pay_success_receive_coupon);
    }



}
