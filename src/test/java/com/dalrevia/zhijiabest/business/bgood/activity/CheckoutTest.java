/*
 * Drives CreateOrderActivity, started either with cart ids (isCart) or with a goods id and count,
 * through its address line, total and coupon dialog, and then places the order. Placing an order
 * starts PaymentActivity with the price and the new order id, which the tests use to look up the
 * stored order and its all_discountPrice in cents. The coupon dialog offers a promo code field, a
 * "no coupon" check and a confirm button. The tests check which discount the total and the stored
 * order keep after each way of closing it.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.testutil.Views;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Check out the cart's rows or a SKU bought now, to an order waiting for payment, to the address picked. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void theCartsRowsBecomeAnOrderThatWaitsForPayment() {
        CreateOrderActivity checkout = Shop.start(CreateOrderActivity.class,
                new Intent().putExtra("isCart", true).putExtra("cart_ids", "1,2"));
        Shop.waitForText(checkout, "上海市 上海市 徐汇区 漕溪北路88号");
        // Cart rows 1 and 2 hold 1 + 2 goods, totalling 599.00 + 2 × 89.00 = 777.00, and the
        // default Shanghai address is filled in.
        Shop.waitForText(checkout, "3 件商品");
        Shop.waitForText(checkout, "¥ 777.00");

        checkout.findViewById(R.id.createorder_addorder).performClick();
        Intent payment = Shop.waitForStart(checkout);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("777.00", payment.getStringExtra("price"));
        JsonObject order = Backend.state().find("order", "order_id", payment.getStringExtra("order_id"));
        // The new order waits for payment (state 0), stores 77700 cents, and the ordered rows are
        // gone from user 21's cart.
        assertEquals(0, order.get("state").getAsInt());
        assertEquals(77700, order.get("all_discountPrice").getAsInt());
        assertFalse(Backend.state().where("cart", "user_id", 21).findAny().isPresent());
    }

    @Test
    public void aPromoCodeTakesThePlaceOfTheCoupon() {
        CreateOrderActivity checkout = Shop.start(CreateOrderActivity.class,
                new Intent().putExtra("id", 101).putExtra("count", 1));
        // 3999.00, less the best coupon the shopper holds (100.00 off from 1000.00)
        Shop.waitForText(checkout, "¥ 3899.00");
        // Goods 101 opens with a coupon already applied.
        Shop.waitForText(checkout, "已使用优惠券");
        checkout.findViewById(R.id.rl_coupons).performClick();
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog coupons = ShadowDialog.getLatestDialog();
        // Confirming with an empty code field only shows the "请输入优惠码" toast.
        coupons.findViewById(R.id.edit_promo_code_confirm).performClick();
        assertTrue(Shop.toasted("请输入优惠码"));

        ((TextView) coupons.findViewById(R.id.edit_promo_code)).setText("zhijia50");
        coupons.findViewById(R.id.edit_promo_code_confirm).performClick();
        // The dialog shows the code's 50.00 discount before the dialog is confirmed.
        Shop.waitFor(() -> "- ¥50.00".contentEquals(((TextView) coupons.findViewById(R.id.edit_promo_code_price)).getText()));
        coupons.findViewById(R.id.tv_confirm).performClick();
        // 3999.00 less 50.00, and no coupon with it
        Shop.waitForText(checkout, "¥ 3949.00");
    }

    @Test
    public void aPromoCodeTurnedOffAgainIsNotChargedInTheOrder() {
        CreateOrderActivity checkout = Shop.start(CreateOrderActivity.class,
                new Intent().putExtra("id", 101).putExtra("count", 1));
        Shop.waitForText(checkout, "¥ 3899.00");
        checkout.findViewById(R.id.rl_coupons).performClick();
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog coupons = ShadowDialog.getLatestDialog();
        ((TextView) coupons.findViewById(R.id.edit_promo_code)).setText("zhijia50");
        coupons.findViewById(R.id.edit_promo_code_confirm).performClick();
        Shop.waitFor(() -> "- ¥50.00".contentEquals(((TextView) coupons.findViewById(R.id.edit_promo_code_price)).getText()));
        coupons.findViewById(R.id.tv_confirm).performClick();
        Shop.waitForText(checkout, "¥ 3949.00");

        // neither the code nor a coupon: the full price, on screen and in the order
        checkout.findViewById(R.id.rl_coupons).performClick();
        // Waits for a dialog other than the first one, with its no-coupon check laid out, so the
        // clicks reach the newly opened dialog.
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != coupons
                && ShadowDialog.getLatestDialog().findViewById(R.id.check_no_use) != null);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.check_no_use).performClick();
        again.findViewById(R.id.tv_confirm).performClick();
        // With both discounts off, 3999.00 shows on screen and 399900 cents goes into the order.
        Shop.waitForText(checkout, "¥ 3999.00");
        checkout.findViewById(R.id.createorder_addorder).performClick();
        Intent payment = Shop.waitForStart(checkout);
        assertEquals("3999.00", payment.getStringExtra("price"));
        JsonObject order = Backend.state().find("order", "order_id", payment.getStringExtra("order_id"));
        assertEquals(399900, order.get("all_discountPrice").getAsInt());
    }

    @Test
    public void aCodeCheckedButNotConfirmedLeavesTheCouponInUse() {
        CreateOrderActivity checkout = Shop.start(CreateOrderActivity.class,
                new Intent().putExtra("id", 101).putExtra("count", 1));
        Shop.waitForText(checkout, "¥ 3899.00");
        checkout.findViewById(R.id.rl_coupons).performClick();
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog coupons = ShadowDialog.getLatestDialog();
        ((TextView) coupons.findViewById(R.id.edit_promo_code)).setText("zhijia50");
        coupons.findViewById(R.id.edit_promo_code_confirm).performClick();
        Shop.waitFor(() -> "- ¥50.00".contentEquals(((TextView) coupons.findViewById(R.id.edit_promo_code_price)).getText()));
        // The dialog is closed with its close icon after the code is checked; the test waits until
        // Views.dialog(checkout) yields null before reopening.
        coupons.findViewById(R.id.iv_close).performClick();
        Shop.waitFor(() -> Views.dialog(checkout) == null);

        // opened again and confirmed: the coupon stays, the code checked before is not used
        checkout.findViewById(R.id.rl_coupons).performClick();
        Shop.waitFor(() -> Views.dialog(checkout) != null && Views.dialog(checkout).isShown());
        Views.dialog(checkout).findViewById(R.id.tv_confirm).performClick();
        Shop.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Shop.waitForText(checkout, "¥ 3899.00");
        checkout.findViewById(R.id.createorder_addorder).performClick();
        Intent payment = Shop.waitForStart(checkout);
        JsonObject order = Backend.state().find("order", "order_id", payment.getStringExtra("order_id"));
        // The order stores 389900 cents, the couponed price, so the checked code was not applied.
        assertEquals(389900, order.get("all_discountPrice").getAsInt());
    }

    @Test
    public void aPickedAddressStaysWhenTheCouponIsTurnedOff() {
        CreateOrderActivity checkout = Shop.start(CreateOrderActivity.class,
                new Intent().putExtra("id", 101).putExtra("count", 1));
        Shop.waitForText(checkout, "¥ 3899.00");
        checkout.findViewById(R.id.reateoder_add_address_layout).performClick();
        // The address tap starts the address list; that intent builds the list, and the list's
        // result is fed back to the checkout as its activity result.
        Intent pick = shadowOf(checkout).getNextStartedActivity();
        AddressActivity list = Shop.start(AddressActivity.class, new Intent(pick));
        Shop.row(Shop.waitForText(list, "浙江省 杭州市 西湖区文三路259号")).performClick();
        shadowOf(checkout).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The checkout shows the address with a space between district and street, unlike the
        // list's row text.
        Shop.waitForText(checkout, "浙江省 杭州市 西湖区 文三路259号");

        // the preview reloaded without the coupon keeps the picked address, on screen and in the order
        checkout.findViewById(R.id.rl_coupons).performClick();
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.check_no_use).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Shop.waitForText(checkout, "¥ 3999.00");
        Shop.waitForText(checkout, "浙江省 杭州市 西湖区 文三路259号");
        checkout.findViewById(R.id.createorder_addorder).performClick();
        Intent payment = Shop.waitForStart(checkout);
        JsonObject order = Backend.state().find("order", "order_id", payment.getStringExtra("order_id"));
        // After the preview reloads without the coupon, the order must still carry address 2, the
        // one picked.
        assertEquals(2, order.getAsJsonObject("address").get("id").getAsInt());
    }

    @Test
    public void withoutAnAddressTheOrderIsRefused() {
        // User 13800000001 replaces the default login here; the order count before the attempt is
        // kept to compare after it.
        Backend.logIn("13800000001");
        long orders = Backend.state().where("order", "user_id", 1).count();
        CreateOrderActivity checkout = Shop.start(CreateOrderActivity.class,
                new Intent().putExtra("id", 301).putExtra("count", 2));
        // Goods 301 costs 89.00, so two make 178.00.
        Shop.waitForText(checkout, "¥ 178.00");
        checkout.findViewById(R.id.createorder_addorder).performClick();
        assertTrue(Shop.toasted("请选择收货地址"));
        // The refusal must not have stored an order for user 1.
        assertEquals(orders, Backend.state().where("order", "user_id", 1).count());
    }
}
