/*
 * Exercises DIYListActivity in the two modes chosen by its type extra: 0 lists the logged-in
 * user's own designs, and 1 with a goods id lists the hot designs that place that goods. Each test
 * resets the backend, logs in and opens the list. It then waits for the adapter to fill, acts
 * through row buttons and the popup windows they open, and checks the backend's diy rows.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import static com.dalrevia.zhijiabest.testutil.Views.row;
import static com.dalrevia.zhijiabest.testutil.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** My designs and hot designs (DIYListActivity). */
@RunWith(RobolectricTestRunner.class)
public class DiyListTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the same rows, so the two designs of this user are always there.
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    @Test
    public void myDesignIsMadePublic() {
        // Type 0 is the user's own list, and it holds two designs at the start.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DIYListActivity.class).putExtra("type", 0);
        DIYListActivity activity = Robolectric.buildActivity(DIYListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.hot_diy_rv);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000);
        View row = row(list, 0);
        // Row 0 is the bedroom design, id 2, whose state is checked after the confirm.
        assertEquals("安静的卧室", ((TextView) row.findViewById(R.id.item_mine_diy_desc)).getText().toString());
        row.findViewById(R.id.item_mine_diy_comment).performClick();
        // The confirm popup is the latest popup window the application's shadow has seen since the
        // tap.
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.layout_pop_dialog_confirm).performClick();
        // The toast shows at once, but state 2 is written only when the backend answers, so it is
        // awaited.
        assertEquals("正在审核中...", ShadowToast.getTextOfLatestToast());
        Backend.idleUntil(() -> Backend.state().find("diy", "id", 2).get("state").getAsInt() == 2, 5000);
    }

    @Test
    public void aGoodsPageListsTheHotDesignsThatPlaceIt() {
        // goods 1, the sofa: its SKU 101 stands in designs 1 and 3
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DIYListActivity.class)
                .putExtra("type", 1).putExtra("id", "1");
        // Type 1 with id "1" asks for the hot designs that place goods 1; only designs 1 and 3
        // hold its sku 101.
        DIYListActivity activity = Robolectric.buildActivity(DIYListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.hot_diy_rv);
        Backend.idleUntil(() -> list.getAdapter() != null, 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("暖色客厅", "绿意客厅")));
    }

    @Test
    public void aDeletedDesignLeavesTheList() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DIYListActivity.class).putExtra("type", 0);
        DIYListActivity activity = Robolectric.buildActivity(DIYListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.hot_diy_rv);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000);
        // the list's refresh winds down before the user acts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 1 is design 1; its more button opens a popup whose delete entry removes it.
        row(list, 1).findViewById(R.id.item_mine_diy_more).performClick();
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.layout_lable_delete).performClick();
        // The adapter drops from two rows to one, and the diy row with id 1 is gone from the
        // backend.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000);
        assertNull(Backend.state().find("diy", "id", 1));
    }
}
