/*
 * Exercises the order list screen by tab index, and one older model class. It covers states and a
 * price on the all tab, a shipped order's logistics link, the payment screen for an order made
 * unpaid, the error layout with no active network, and a load failure reported through
 * OrderListCallBack. Seeded order ZJ1700000000001 is edited in the backend state before the screen
 * starts, so the list loads the changed values.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.bean.OrderListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.model.IModelOrderList;
import com.dalrevia.zhijiabest.model.IModelOrderListImpl;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The orders by state, a shipped one's logistics, an unpaid one going to payment, the list offline, and the older list's failed load. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void allOrdersShowWithTheirState() {
        MyOrderActivity orders = Shop.start(MyOrderActivity.class, new Intent().putExtra("index", 0));
        // The all tab (index 0) must show both states and the price before any action is taken.
        Shop.waitForText(orders, "待收货");
        Shop.waitForText(orders, "已取消");
        Shop.waitForText(orders, "¥599.00");

        // the shipped order offers its logistics
        Shop.waitForText(orders, "查看物流").performClick();
        Intent logistics = Shop.waitForStart(orders);
        assertEquals(NewWebActivity.class.getName(), logistics.getComponent().getClassName());
        // The whole url is compared, so the order id and then express_code must both be appended
        // to the base in this order.
        assertEquals(UrlContants.ORDER_LOGISTICS + "ZJ1700000000001&express_code=SF1234567890",
                logistics.getStringExtra("url"));
    }

    @Test
    public void anUnpaidOrderGoesToPayment() {
        JsonObject order = Backend.state().find("order", "order_id", "ZJ1700000000001");
        // State 0 with a close_time 1800 Unix seconds ahead makes the order unpaid, with half an
        // hour left, so tab 1 offers "去付款".
        order.addProperty("state", 0);
        order.addProperty("close_time", System.currentTimeMillis() / 1000 + 1800);
        MyOrderActivity orders = Shop.start(MyOrderActivity.class, new Intent().putExtra("index", 1));
        Shop.waitForText(orders, "去付款").performClick();
        Intent payment = Shop.waitForStart(orders);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("ZJ1700000000001", payment.getStringExtra("order_id"));
        // The price reaches payment as the two-decimal string "599.00", not as a number.
        assertEquals("599.00", payment.getStringExtra("price"));
    }

    @Test
    public void offlineTheListWaitsForTheNetwork() {
        ConnectivityManager network = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen shows its error layout at start. The retry button
        // then only toasts while still offline.
        shadowOf(network).setActiveNetworkInfo(null);
        MyOrderActivity orders = Shop.start(MyOrderActivity.class, new Intent().putExtra("index", 0));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_error_layout).getVisibility());
        orders.findViewById(R.id.btn_network_error).performClick();
        assertTrue(Shop.toasted("网络连接失败，请检查网络"));
    }

    @Test
    public void theOlderOrderListReportsALoadThatFailsToItsCaller() {
        // the older tree's user_orderlist, which the stand-in doesn't serve: the server answers 404
        OrderListBean[] loaded = {null};
        String[] error = {null};
        new IModelOrderListImpl().getOrderList(CommonContants.APP_VERSION, CommonContants.USER_TOKEN, 0,
                new IModelOrderList.OrderListCallBack() {
                    @Override
                    public void success(OrderListBean bean) {
                        loaded[0] = bean;
                    }

                    @Override
                    public void error(String errorMsg) {
                        error[0] = errorMsg;
                    }
                });
        // The wait ends only once error is called. The message must carry the 404 status, and
        // success must never have run.
        Shop.waitFor(() -> error[0] != null);
        assertTrue(error[0].contains("404"));
        assertNull(loaded[0]);
    }
}
