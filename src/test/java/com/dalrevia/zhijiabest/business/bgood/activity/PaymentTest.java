/*
 * Takes seeded order ZJ1700000000001, set unpaid before each test, through the payment screen and
 * the page shown after payment. The first test picks WeChat pay with no WeChat app installed. It
 * then marks the order paid in the backend and hands WXPayEntryActivity a successful PayResp, and
 * a pause and resume of PaymentActivity moves it on to PaySuccessActivity. The second test checks
 * the coupon offer and the recommended goods on that page.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Pay an order. No payment app is here, so the order stays unpaid until the server learns otherwise. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * The seeded order row, edited in place so that each test sees it unpaid.
     */
    private JsonObject order;

    @Before
    public void anUnpaidOrder() {
        Shop.logIn();
        order = Backend.state().find("order", "order_id", "ZJ1700000000001");
        order.addProperty("state", 0);
        // close_time is in Unix seconds, so now plus 1800 is half an hour away.
        order.addProperty("close_time", System.currentTimeMillis() / 1000 + 1800);
    }

    @Test
    public void withoutWeChatTheOrderStaysUnpaidUntilWeChatReportsThePayment() {
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PaymentActivity.class)
                        .putExtra("order_id", "ZJ1700000000001").putExtra("price", "599.00")
                        .putExtra("timer", order.get("close_time").getAsInt())).setup();
        PaymentActivity payment = controller.get();
        // Choosing the WeChat layout before the order button selects that channel. Without the app
        // only a toast appears and the order state stays 0.
        payment.findViewById(R.id.payment_layout_wechat).performClick();
        payment.findViewById(R.id.apyment_addorder).performClick();
        Shop.waitFor(() -> Shop.toasted("本设备未安装微信客户端"));
        assertEquals(0, order.get("state").getAsInt());

        // paid elsewhere: the server is told (a test's own call) and WeChat answers the app
        order.addProperty("state", 1);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp answer = new PayResp();
        answer.errCode = 0;
        entry.onResp(answer);
        // The entry activity finishes itself once it has handled the answer.
        assertTrue(entry.isFinishing());
        // The pause and resume stand for returning from WeChat. On resume the screen must start
        // the success page for this order.
        controller.pause().resume();
        Intent success = Shop.waitForStart(payment);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("ZJ1700000000001", success.getStringExtra("order_id"));
    }

    @Test
    public void afterPaymentTheOrdersCouponIsOfferedAndOtherGoodsRecommended() {
        // The order is marked paid before the page opens, and the page receives the order id with
        // index 2.
        order.addProperty("state", 1);
        PaySuccessActivity done = Shop.start(PaySuccessActivity.class,
                new Intent().putExtra("index", 2).putExtra("order_id", "ZJ1700000000001"));
        Shop.waitForText(done, "下单福利 - 恭喜你获得 优惠券领取机会");
        Shop.waitForText(done, "云朵布艺沙发");
        // the order's own goods are not recommended to it
        assertNull(Shop.text(done.getWindow().getDecorView(), "橡木边几"));
    }
}
