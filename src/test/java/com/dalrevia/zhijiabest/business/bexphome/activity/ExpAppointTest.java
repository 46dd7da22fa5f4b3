/*
 * Books a visit through ExpAppointActivity, opened with the extras the home's detail page sends.
 * pickTime opens the time popup, waits for its three hours, picks the first one or skips it, then
 * presses 确定. One test checks the intent that opens ExpSuccessActivity and the "reserve" row
 * Backend stores; the other checks the toasts shown when no hour is picked or the phone number is
 * wrong, and that no booking is stored.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Book a visit to an experience home. */
@RunWith(RobolectricTestRunner.class)
public class ExpAppointTest {

    /**
     * Needed for shadowOf(app), which gives the latest popup window.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private ExpAppointActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000001");
        // The stored booking's tel is later expected to equal this number.
        CommonContants.USER_TEL = "13800000001";
        // as the home's detail page opens it
        Intent intent = new Intent(app, ExpAppointActivity.class).putExtra("lat", 23.1).putExtra("lon", 113.29)
                .putExtra("address", "广州市海珠区新港中路2号").putExtra("home_id", 2);
        // This is the activity that every test and pickTime act on.
        activity = Robolectric.buildActivity(ExpAppointActivity.class, intent).setup().get();
        View timeRow = activity.findViewById(R.id.exp_appoint_time_layout);
        // The time row only gets its click listener once the data it needs has loaded, so tests
        // wait for it before opening the popup.
        Backend.idleUntil(timeRow::hasOnClickListeners, 10000);
    }

    /** Opens the time popup and picks the first hour of the first day, confirming it or not. */
    private View pickTime(boolean pickHour) {
        activity.findViewById(R.id.exp_appoint_time_layout).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView hours = popup.findViewById(R.id.popup_exp_appoint_time_rv);
        // Three hours are offered, and pickTime waits until all three rows are laid out.
        Backend.idleUntil(() -> hours.getChildCount() == 3, 10000);
        if (pickHour) {
            // The first row is the 9:00 hour, as the booking test's assertions show.
            hours.getChildAt(0).performClick();
        }
        // 确定 is pressed whether or not an hour was picked, so the no-hour path reaches its toast.
        popup.findViewById(R.id.popup_exp_appoint_time_confirm).performClick();
        return popup;
    }

    @Test
    public void aVisitIsBookedForThePickedHourAndTheSuccessPageShowsIt() {
        // another day picked in the popup, which is closed without 确定, is not booked
        activity.findViewById(R.id.exp_appoint_time_layout).performClick();
        // Both days are counted from the device clock; the first bookable day is tomorrow.
        LocalDate first = LocalDate.now().plusDays(1);
        LocalDate second = first.plusDays(1);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        DatePicker days = popup.findViewById(R.id.popup_exp_appoint_time_date);
        // DatePicker months start at 0, hence getMonthValue() - 1.
        days.updateDate(second.getYear(), second.getMonthValue() - 1, second.getDayOfMonth());
        // The popup is closed without 确定, so the second day must not carry over into the booking.
        shadowOf(app).getLatestPopupWindow().dismiss();
        pickTime(true);
        TextView entry = activity.findViewById(R.id.exp_appoint_time_entry);
        // The entry shows the picked 9:00 hour; the stored reserve_day below confirms that the day
        // is still the first one.
        assertTrue(entry.getText().toString().endsWith("9:00"));
        ((EditText) activity.findViewById(R.id.exp_appoint_name)).setText("小智");
        // After this tap the booking count is 2, as both the success intent and the stored row
        // show.
        activity.findViewById(R.id.exp_appoint_max).performClick();
        assertTrue(activity.findViewById(R.id.exp_appoint_confirm).isEnabled());
        // An enabled confirm button draws its text in white.
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.exp_appoint_confirm)).getCurrentTextColor());
        activity.findViewById(R.id.exp_appoint_confirm).performClick();

        // The activity finishes once the booking is accepted, so this wait marks the end of the
        // server round trip.
        Backend.idleUntil(activity::isFinishing, 10000);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success page is given "陈女士", not the typed "小智".
        assertEquals("陈女士", success.getStringExtra("name"));
        assertEquals(2, success.getIntExtra("count", 0));
        // get() throws if there is no active (state 2) booking for home 2 by user 1.
        JsonObject reserve = Backend.state().where("reserve", "user_id", 1).filter(r -> r.get("home_id").getAsInt() == 2
                && r.get("state").getAsInt() == 2).findFirst().get();
        // the masked phone on screen stands for the whole stored one
        assertEquals("13800000001", reserve.get("tel").getAsString());
        assertEquals(2, reserve.get("count").getAsInt());
        assertEquals("9", reserve.get("reserve_hour").getAsString());
        // reserve_day is "year,month,day" with no zero padding; for example, month 3 and day 7
        // give "Y,3,7".
        assertEquals(first.getYear() + "," + first.getMonthValue() + "," + first.getDayOfMonth(),
                reserve.get("reserve_day").getAsString());
    }

    @Test
    public void noHourOrAWrongPhoneBooksNothing() {
        // With no hour picked, 确定 only shows a toast.
        pickTime(false);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        // The popup is closed so that the next pickTime opens a fresh one.
        shadowOf(app).getLatestPopupWindow().dismiss();

        pickTime(true);
        ((EditText) activity.findViewById(R.id.exp_appoint_name)).setText("小智");
        ((EditText) activity.findViewById(R.id.exp_appoint_phone)).setText("2380000000");
        activity.findViewById(R.id.exp_appoint_confirm).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither attempt left an active booking for home 2.
        assertFalse(Backend.state().where("reserve", "home_id", 2).anyMatch(r -> r.get("state").getAsInt() == 2));
    }
}
