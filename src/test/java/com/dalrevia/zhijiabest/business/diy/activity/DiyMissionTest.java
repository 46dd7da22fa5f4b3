package com.dalrevia.zhijiabest.business.diy.activity;

import static com.dalrevia.zhijiabest.testutil.Views.dialog;
import static com.dalrevia.zhijiabest.testutil.Views.dialogList;
import static com.dalrevia.zhijiabest.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.diy.fragment.ShowTabTest;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 30: a DIY mission from the Show tab, and a room's background unlocked with coins. */
@RunWith(RobolectricTestRunner.class)
public class DiyMissionTest {

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    @Test
    public void aMissionRoomOpensAndABackgroundIsUnlocked() {
        MainActivity tab = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShowTabTest.showTab(tab).getView().findViewById(R.id.button_mission).performClick();
        row(dialogList(tab, R.id.rv_mission), 0).findViewById(R.id.text_go).performClick();
        Backend.idleUntil(() -> dialog(tab) != null && dialog(tab).findViewById(R.id.rv_select) != null, 5000);
        assertEquals("阳光两居·89m²", ((TextView) dialog(tab).findViewById(R.id.text_title)).getText().toString());
        dialog(tab).findViewById(R.id.text_go).performClick();
        Intent room = shadowOf(tab).getNextStartedActivity();
        assertEquals("11", room.getStringExtra("room_id"));
        assertEquals("1", room.getStringExtra("house_id"));

        DiyNewActivity diy = Robolectric.buildActivity(DiyNewActivity.class, room).setup().get();
        diy.findViewById(R.id.diy_add_bg).performClick();
        RecyclerView backgrounds = dialogList(diy, R.id.diy_bg_rv);
        Backend.idleUntil(() -> backgrounds.getAdapter().getItemCount() == 3, 5000);
        // 80 coins: more than the user's 40
        row(backgrounds, 2).performClick();
        Backend.idleUntil(() -> dialog(diy).findViewById(R.id.line_redeemd) != null, 5000);
        assertFalse(dialog(diy).findViewById(R.id.line_redeemd).isEnabled());
        dialog(diy).findViewById(R.id.iv_close).performClick();
        // 30 coins
        row(backgrounds, 1).performClick();
        Backend.idleUntil(() -> dialog(diy).findViewById(R.id.line_redeemd) != null, 5000);
        dialog(diy).findViewById(R.id.line_redeemd).performClick();
        Backend.idleUntil(() -> Backend.state().find("coin_account", "user_id", 1).get("coin").getAsInt() == 10, 5000);
        assertEquals(1, Backend.state().where("coin_unlock", "item_id", "1102").count());
    }
}
