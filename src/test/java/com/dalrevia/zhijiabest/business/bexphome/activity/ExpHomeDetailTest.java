/*
 * Opens ExpHomeDetailActivity for a home id from Backend and waits for its address to show. Home 1
 * is checked for its address, booking label, saving (a "like" row), the map intent with the home's
 * latitude, and the booking intent's extras. Home 3 shows a disabled button that takes no
 * bookings.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An experience home's page: its address and booking button; saving it; its map; booking from it. */
@RunWith(RobolectricTestRunner.class)
public class ExpHomeDetailTest {

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    /**
     * Returns only after the address text is filled, meaning the home's details have arrived.
     */
    private ExpHomeDetailActivity open(int id) {
        // as the home list opens it
        ExpHomeDetailActivity activity = Robolectric.buildActivity(ExpHomeDetailActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ExpHomeDetailActivity.class).putExtra("id", id))
                .setup().get();
        TextView address = activity.findViewById(R.id.exp_home_detail_location_name);
        Backend.idleUntil(() -> address.length() > 0, 10000);
        return activity;
    }

    @Test
    public void theHomeIsShownSavedAndBooked() {
        ExpHomeDetailActivity activity = open(1);
        assertEquals("广州市天河区体育西路1号", ((TextView) activity.findViewById(R.id.exp_home_detail_location_name)).getText().toString());
        TextView order = activity.findViewById(R.id.exp_home_detail_order);
        assertEquals("在线预约", order.getText().toString());

        activity.findViewById(R.id.exp_home_detail_like).performClick();
        // Saving is confirmed from Backend's "like" rows: item 1, type 2, user 1.
        Backend.idleUntil(() -> Backend.state().where("like", "item_id", 1)
                .anyMatch(l -> l.get("type").getAsInt() == 2 && l.get("user_id").getAsInt() == 1), 10000);

        activity.findViewById(R.id.exp_home_detail_location_name).performClick();
        // Tapping the address opens ExpMapActivity.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpMapActivity.class.getName(), map.getComponent().getClassName());
        // The latitude passes through unchanged as home 1's 23.1375; the 1e-9 tolerance absorbs
        // double rounding.
        assertEquals(23.1375, map.getDoubleExtra("lat", 0), 1e-9);

        // The booking intent carries the home's id and address, which ExpAppointActivity receives.
        order.performClick();
        Intent booking = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpAppointActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(1, booking.getIntExtra("home_id", 0));
        assertEquals("广州市天河区体育西路1号", booking.getStringExtra("address"));
    }

    @Test
    public void aHomeThatTakesNoBookingsCannotBeBooked() {
        // Home 3 is one that Backend marks as not taking bookings; only its button label and
        // enabled state are checked.
        TextView order = open(3).findViewById(R.id.exp_home_detail_order);
        assertEquals("暂不接受预约", order.getText().toString());
        assertFalse(order.isEnabled());
    }
}
