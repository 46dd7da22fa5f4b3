/*
 * Lists the logged-in user's bookings in ExpReserveListActivity and cancels one. The first row
 * waits for the owner and has an action entry; the second is completed, and its entry is hidden.
 * Tapping the entry opens a confirm popup. After confirming, the list reloads and Backend's
 * "reserve" row 2 is in state 0.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

/** My bookings, listed and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ExpReserveListTest {

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    /**
     * Reads a row's state text; the row must already be laid out as a child, or getChildAt returns
     * null.
     */
    private static String state(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.item_exp_order_state)).getText().toString();
    }

    @Test
    public void aBookingWaitingForTheOwnerIsCancelledAfterTheConfirmation() {
        ExpReserveListActivity activity = Robolectric.buildActivity(ExpReserveListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ExpReserveListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.exp_order_rv);
        // Backend holds two bookings for this user.
        Backend.idleUntil(() -> list.getChildCount() == 2, 10000);
        assertEquals("等待体验家确认", state(list, 0));
        assertEquals("已完成", state(list, 1));
        // A completed booking offers no action.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.item_exp_order_entry).getVisibility());

        list.getChildAt(0).findViewById(R.id.item_exp_order_entry).performClick();
        // The confirm dialog is a PopupWindow, so it is taken from the application's shadow, not
        // from the activity.
        View popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        assertEquals("确认取消吗", ((TextView) popup.findViewById(R.id.layout_pop_dialog_content)).getText().toString());
        popup.findViewById(R.id.layout_pop_dialog_confirm).performClick();
        // Both checks are needed: the rows are rebuilt after the cancel, and the first one then
        // reads 已取消.
        Backend.idleUntil(() -> list.getChildCount() == 2 && state(list, 0).equals("已取消"), 10000);
        // The first row is booking 2, and state 0 is how Backend stores a cancellation.
        assertEquals(0, Backend.state().find("reserve", "id", 2).get("state").getAsInt());
    }
}
