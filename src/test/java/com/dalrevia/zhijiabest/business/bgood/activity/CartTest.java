/*
 * Loads the logged-in shopper's cart, whose rows total ¥777.00. It checks that raising a row's
 * count updates both the total and the backend's cart row, and that settlement passes the ticked
 * cart ids to CreateOrderActivity. A second test unticks all rows and expects settlement to be
 * refused.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart's rows and total, a quantity changed, and settlement with the ticked rows. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void aQuantityChangeReachesTheServerAndSettlementTakesTheTickedRows() {
        ShopCartNewActivity cart = Shop.start(ShopCartNewActivity.class, new Intent());
        Shop.waitForText(cart, "亚麻抱枕");
        // 橡木边几 599.00 + 2 x 亚麻抱枕 89.00
        Shop.waitForText(cart, "¥777.00");

        Shop.row(Shop.text(cart.getWindow().getDecorView(), "橡木边几")).findViewById(R.id.item_shopcart_max).performClick();
        // Worked: 2 × 599.00 + 2 × 89.00 = 1376.00; cart row 1 must now hold 2.
        Shop.waitForText(cart, "¥1376.00");
        assertEquals(2, Backend.state().find("cart", "id", 1).get("num").getAsInt());

        cart.findViewById(R.id.shopcart_settlement).performClick();
        Intent checkout = Shop.waitForStart(cart);
        assertEquals(CreateOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertTrue(checkout.getBooleanExtra("isCart", false));
        // Both rows stay ticked, so the ids go as "1,2" with isCart true.
        assertEquals("1,2", checkout.getStringExtra("cart_ids"));
    }

    @Test
    public void settlingWithNothingTickedIsRefused() {
        ShopCartNewActivity cart = Shop.start(ShopCartNewActivity.class, new Intent());
        Shop.waitForText(cart, "¥777.00");
        // The check-all layout unticks every row, bringing the total to ¥0.00; settlement then
        // only shows the "请选择商品" toast.
        cart.findViewById(R.id.shopcart_checklayout).performClick();
        Shop.waitForText(cart, "¥0.00");
        cart.findViewById(R.id.shopcart_settlement).performClick();
        assertTrue(Shop.toasted("请选择商品"));
    }
}
