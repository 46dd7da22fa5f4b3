/*
 * Opens the goods detail for goods 201 as a logged-in shopper, opens the spec popup from the
 * detail, picks the "大号" spec, raises the count and confirms. It then checks the stored cart row
 * for SKU 202 and waits for the cart badge text to read 5.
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

/** Add the chosen SKU to the cart from the goods detail; the badge counts it. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void theChosenSkuLandsInTheCart() {
        GoodsInfoNewActivity detail = Shop.start(GoodsInfoNewActivity.class, new Intent().putExtra("id", 201));
        Shop.waitForText(detail, "橡木边几");
        detail.findViewById(R.id.goods_best_shop_layout).performClick();
        View specs = Shop.waitForPopup("大号");
        Shop.tap(specs, "大号");
        // One tap on the count increase; the cart row for SKU 202 must then hold 2.
        specs.findViewById(R.id.goods_style_count_max).performClick();
        specs.findViewById(R.id.goods_style_confirm).performClick();
        Shop.waitForText(detail, "成功加入购物车");
        assertEquals(2, Backend.state().where("cart", "sku_id", 202).findFirst().get().get("num").getAsInt());
        // 橡木边几 1 + 亚麻抱枕 2 seeded, and these 2
        Shop.waitForText(detail, "5");
    }
}
