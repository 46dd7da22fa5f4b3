/*
 * Runs the order list's row actions against the seeded backend: confirming receipt through a
 * confirmation popup, and buying a cancelled order again and then deleting it. Each test checks
 * the stored order or cart rows, not only the screen. It polls with Shop.waitFor until the backend
 * shows the change.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Confirm receipt after asking, buy a cancelled order again, delete it. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void receiptIsConfirmedAfterAsking() {
        // Tab index 3 holds the order awaiting receipt. Once the popup's confirm is pressed, its
        // stored state must become 6.
        MyOrderActivity orders = Shop.start(MyOrderActivity.class, new Intent().putExtra("index", 3));
        Shop.waitForText(orders, "确认收货").performClick();
        View ask = Shop.waitForPopup("确定要确认收货吗");
        ask.findViewById(R.id.layout_pop_dialog_confirm).performClick();
        Shop.waitFor(() -> Backend.state().find("order", "order_id", "ZJ1700000000001").get("state").getAsInt() == 6);
    }

    @Test
    public void aCancelledOrderIsDeletedOrBoughtAgain() {
        MyOrderActivity orders = Shop.start(MyOrderActivity.class, new Intent().putExtra("index", 0));
        // Shop.row climbs from the status text up to the list row, so the button clicked belongs
        // to the cancelled order.
        Shop.row(Shop.waitForText(orders, "已取消")).findViewById(R.id.order_entry).performClick();
        Intent cart = Shop.waitForStart(orders);
        assertEquals(ShopCartNewActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(2, Backend.state().where("cart", "sku_id", 302).findFirst().get().get("num").getAsInt());

        // Deleting takes two clicks, on the row's delete button and then on the popup's. The order
        // must then leave both the backend and the list.
        Shop.row(Shop.text(orders.getWindow().getDecorView(), "已取消")).findViewById(R.id.order_delete).performClick();
        Shop.waitForPopup("删除").findViewById(R.id.layout_lable_delete).performClick();
        Shop.waitFor(() -> Backend.state().find("order", "order_id", "ZJ1700000000002") == null);
        Shop.waitFor(() -> Shop.text(orders.getWindow().getDecorView(), "已取消") == null);
    }
}
