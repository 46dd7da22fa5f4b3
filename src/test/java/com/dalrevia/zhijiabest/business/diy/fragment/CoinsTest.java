/*
 * Drives the coin features reached from the Show tab of MainActivity against the in-process stub
 * server, checking both what the screen shows and the server's tables. Each test starts from reset
 * server data, with user 1 logged in and the Show tab selected. A click is followed by
 * Backend.idleUntil, so the main looper runs the dialog or activity start and the server's answers
 * arrive. shown finds the dialog fragment a click opened, and coins reads user 1's balance from
 * the coin_account table. The redeem test builds the redeem and checkout activities by hand from
 * the intents the app started.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import static com.dalrevia.zhijiabest.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.CreateOrderActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.diy.activity.CoinRedeemActivity;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Coins, the daily sign-in and the goods they redeem, from the Show tab's buttons. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    private MainActivity host;
    private HomeShowFragment tab;

    @Before
    public void setUp() throws Exception {
        // Resetting first gives each test the same coin balance and sign-in rows, whatever an
        // earlier test changed.
        Backend.state().reset();
        Backend.logIn("13800000001");
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = ShowTabTest.showTab(host);
    }

    /**
     * Returns the first of the host's fragments that is of the given type. It throws
     * AssertionError rather than returning null, so a missing dialog fails at the call with its
     * type named.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private int coins() {
        synchronized (Backend.state()) {
            // Locks the State object while reading, as the order check in the redeem test also
            // does, because the server's threads may change rows while the test thread polls; the
            // balance is the coin field of user 1's coin_account row.
            return Backend.state().find("coin_account", "user_id", 1).get("coin").getAsInt();
        }
    }

    @Test
    public void signingInAddsTheDaysCoins() {
        tab.getView().findViewById(R.id.button_sign).performClick();
        // With a zero timeout and a condition that is always true, this runs the main looper for
        // one 10 ms step, enough for the click's dialog to be added before shown looks for it.
        Backend.idleUntil(() -> true, 0);
        RecyclerView days = shown(DiySignDialog.class).getView().findViewById(R.id.rv_sign);
        Backend.idleUntil(() -> days.getAdapter() != null, 5000);
        // One item per day of the current month, for example 31 in January and 28 or 29 in
        // February.
        assertEquals(LocalDate.now().lengthOfMonth(), days.getAdapter().getItemCount());
        shown(DiySignDialog.class).getView().findViewById(R.id.tv_go_sign).performClick();
        // The balance reaching 45 after one tap is the day's coins on top of the starting balance;
        // with the 40 the redeem test starts from, the sign-in is worth 5 coins.
        Backend.idleUntil(() -> coins() == 45, 5000);
        // Exactly one coin_sign row for user 1 shows that the tap recorded a single sign-in.
        assertEquals(1, Backend.state().where("coin_sign", "user_id", 1).count());
    }

    @Test
    public void onceSignedInTodayTheButtonIsOff() {
        // A coin_sign row for user 1 dated today, in LocalDate's ISO yyyy-MM-dd form, makes the
        // server's data say the user has already signed in before the dialog loads.
        JsonObject sign = new JsonObject();
        sign.addProperty("user_id", 1);
        sign.addProperty("date", LocalDate.now().toString());
        Backend.state().rows("coin_sign").add(sign);
        tab.getView().findViewById(R.id.button_sign).performClick();
        Backend.idleUntil(() -> true, 0);
        TextView button = shown(DiySignDialog.class).getView().findViewById(R.id.tv_go_sign);
        // Waits for the already-signed-in text before checking whether the button is enabled,
        // since that state is set from the loaded data.
        Backend.idleUntil(() -> "今日已签到".contentEquals(button.getText()), 5000);
        assertFalse(button.isEnabled());
    }

    @Test
    public void theRedeemListOpensAGoods() {
        tab.getView().findViewById(R.id.button_exchange).performClick();
        Backend.idleUntil(() -> true, 0);
        RecyclerView goods = shown(MyBottomSheetDialog.class).getView().findViewById(R.id.rv_iconRedeemList);
        // Waits for the count of two rather than for the adapter alone, so that no row is clicked
        // before the list is filled.
        Backend.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2, 5000);
        // row lays the list out on a tall screen, so row 0 has a view to click.
        row(goods, 0).findViewById(R.id.tv_redeemed_go).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CoinRedeemActivity.class.getName(), next.getComponent().getClassName());
        // The first row's goods has id 301, the goods the next test redeems.
        assertEquals(301, next.getIntExtra("id", 0));
    }

    @Test
    public void aGoodsIsRedeemedOnlyWithEnoughCoins() {
        CoinRedeemActivity cushion = Robolectric.buildActivity(CoinRedeemActivity.class, new Intent().putExtra("id", 301))
                .setup().get();
        TextView redeem = cushion.findViewById(R.id.text_go_redeem);
        // the goods arrives with the coins: the button then takes taps
        Backend.idleUntil(redeem::hasOnClickListeners, 5000);
        assertEquals("立即兑换", redeem.getText().toString());
        redeem.performClick();
        Intent order = shadowOf(cushion).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        // is_redeem set to 1 marks the checkout as a coin redemption.
        assertEquals(1, order.getIntExtra("is_redeem", 0));
        // Checkout needs an address of user 1: address row 1 is copied, renumbered 11, given
        // user_id 1 and added to the table before CreateOrderActivity is built.
        JsonObject address = Backend.state().find("address", "id", 1).deepCopy();
        address.addProperty("id", 11);
        address.addProperty("user_id", 1);
        Backend.state().rows("address").add(address);
        CreateOrderActivity checkout = Robolectric.buildActivity(CreateOrderActivity.class, order).setup().get();
        TextView to = checkout.findViewById(R.id.item_addresslist_name);
        // The address name filling in shows that checkout has loaded before the order is
        // submitted.
        Backend.idleUntil(() -> to.getText().length() > 0, 5000);
        checkout.findViewById(R.id.createorder_addorder).performClick();
        // an order at 0.01, paid with 30 of the user's 40 coins
        Backend.idleUntil(() -> {
            synchronized (Backend.state()) {
                // An all_price of 1 is the order's price of 0.01 counted in hundredths; the rows
                // are searched under the State lock, as in coins().
                return Backend.state().where("order", "user_id", 1).anyMatch(o -> o.get("all_price").getAsInt() == 1);
            }
        }, 5000);
        // 40 coins less the 30 the goods costs leaves 10.
        assertEquals(10, coins());
        // 60 coins for the side table, the user holds 40
        CoinRedeemActivity table = Robolectric.buildActivity(CoinRedeemActivity.class, new Intent().putExtra("id", 201))
                .setup().get();
        TextView lacking = table.findViewById(R.id.text_go_redeem);
        // With 10 coins left after the first redemption, goods 201 shows the not-enough-coins
        // text; the wait covers the goods and the balance arriving.
        Backend.idleUntil(() -> "积分不足".contentEquals(lacking.getText()), 5000);
        assertFalse(lacking.isEnabled());
    }
}
