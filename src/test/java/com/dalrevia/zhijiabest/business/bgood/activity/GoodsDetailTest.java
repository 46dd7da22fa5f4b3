/*
 * Opens the goods detail screen for seeded goods and drives its spec popup through Shop's helpers.
 * It covers a confirm with no colour chosen, a chosen SKU that reaches checkout, the voucher bar's
 * entry to the same popup, a reload after a cart event, a sold-out SKU and goods taken off the
 * shelf. Each test starts the screen from an Intent carrying the goods id and waits for the title
 * text. It then checks the popup, the toasts or the next started activity.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.event.GoodsEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A goods detail opened with no SKU chosen, one chosen in the spec window, "buy now" after the stock check. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Before
    public void logIn() {
        // Seeded data is reset and the shopper logged in before each test, so stock and cart
        // changes do not reach the next test.
        Shop.logIn();
    }

    @Test
    public void aChosenSkuPassesTheStockCheckAndGoesToCheckout() {
        GoodsInfoNewActivity detail = Shop.start(GoodsInfoNewActivity.class, new Intent().putExtra("id", 3));
        Shop.waitForText(detail, "亚麻抱枕");
        detail.findViewById(R.id.goods_best_buy).performClick();
        View specs = Shop.waitForPopup("燕麦");
        // A confirm before any colour is chosen is refused with a toast naming the missing spec.
        specs.findViewById(R.id.goods_style_confirm).performClick();
        assertTrue(Shop.toasted("请选择 颜色"));

        Shop.tap(specs, "燕麦");
        specs.findViewById(R.id.goods_style_confirm).performClick();
        Intent checkout = Shop.waitForStart(detail);
        assertEquals(CreateOrderActivity.class.getName(), checkout.getComponent().getClassName());
        // Choosing "燕麦" resolves the goods to SKU 302. Checkout receives that id with a count of
        // one.
        assertEquals(302, checkout.getIntExtra("id", 0));
        assertEquals(1, checkout.getIntExtra("count", 0));
    }

    @Test
    public void theVoucherSpecWindowOffersTheSpecsAndItsChoiceGoesToCheckout() {
        GoodsInfoNewActivity detail = Shop.start(GoodsInfoNewActivity.class, new Intent().putExtra("id", 3));
        Shop.waitForText(detail, "亚麻抱枕");
        // what the voucher bar's buy button opens once the login check has passed
        detail.showStylePopForVoucher();
        View specs = Shop.waitForPopup("燕麦");
        Shop.tap(specs, "燕麦");
        specs.findViewById(R.id.goods_style_confirm).performClick();
        Intent checkout = Shop.waitForStart(detail);
        assertEquals(CreateOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(302, checkout.getIntExtra("id", 0));
    }

    @Test
    public void afterTheCartChangedTheGoodsWithNoSkuChosenStillOpensItsSpecs() {
        GoodsInfoNewActivity detail = Shop.start(GoodsInfoNewActivity.class, new Intent().putExtra("id", 3));
        Shop.waitForText(detail, "亚麻抱枕");
        // the cart changed the goods: the detail reloads, still with no SKU chosen
        GoodsEvent changed = new GoodsEvent();
        changed.setUpdate(true);
        // A GoodsEvent with update set, posted on the default EventBus, is what makes the detail
        // reload.
        EventBus.getDefault().post(changed);
        // A condition that is already true still runs the do-while body once, idling the main
        // looper 20 ms. That delivers the posted event before the title is waited for again.
        Shop.waitFor(() -> true);
        Shop.waitForText(detail, "亚麻抱枕");

        detail.findViewById(R.id.goods_best_shop_layout).performClick();
        // The popup must open with its specs even though no SKU has been chosen since the reload.
        Shop.waitForPopup("燕麦");
    }

    @Test
    public void aSoldOutSkuStopsAtTheStockCheck() {
        GoodsInfoNewActivity detail = Shop.start(GoodsInfoNewActivity.class, new Intent().putExtra("id", 3));
        Shop.waitForText(detail, "亚麻抱枕");
        detail.findViewById(R.id.goods_best_buy).performClick();
        View specs = Shop.waitForPopup("灰粉");
        Shop.tap(specs, "灰粉");
        specs.findViewById(R.id.goods_style_confirm).performClick();
        // The refusal toast comes only after the stock check answers, so it is waited for. No
        // activity may have been started afterwards.
        Shop.waitFor(() -> Shop.toasted("库存不足"));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void anOffShelfGoodsSaysSo() {
        GoodsInfoNewActivity detail = Shop.start(GoodsInfoNewActivity.class, new Intent().putExtra("id", 401));
        Shop.waitForText(detail, "手工羊毛地毯");
        // toasted compares the whole string, line break included, against the toasts shown while
        // the screen loaded.
        assertTrue(Shop.toasted("此款式已下架\n看看其他款式吧"));
    }
}
