package com.dalrevia.zhijiabest.business.diy.activity;

import static com.dalrevia.zhijiabest.testutil.Views.dialog;
import static com.dalrevia.zhijiabest.testutil.Views.dialogList;
import static com.dalrevia.zhijiabest.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.diy.fragment.ShowTabTest;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/**
 * A DIY mission from the Show tab: a room's background and goods unlocked with coins, the room saved, shared and
 * opened again from my designs.
 */
@RunWith(RobolectricTestRunner.class)
public class DiyMissionTest {

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    @Test
    public void aMissionRoomIsFurnishedWithUnlockedThingsAndSaved() {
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
        // the room shows first, with its goods in their places; then its background is changed
        StickerView canvas = diy.findViewById(R.id.diy_sticker);
        Backend.idleUntil(() -> canvas.getAllSticker().size() == 2, 5000);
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
        // the unlock dialog closes on the answer, back to the backgrounds
        Backend.idleUntil(() -> dialog(diy).findViewById(R.id.diy_add_close) != null, 5000);
        dialog(diy).findViewById(R.id.diy_add_close).performClick();

        // with 20 coins earned meanwhile, the sofa's place gets a goods unlocked for 20 coins
        Backend.state().find("coin_account", "user_id", 1).addProperty("coin", 30);
        Sticker sofa = tap(canvas, 1);
        RecyclerView styles = dialogList(diy, R.id.diy_goods_rv);
        Backend.idleUntil(() -> styles.getAdapter().getItemCount() == 2, 5000);
        row((RecyclerView) row(styles, 0).findViewById(R.id.recyclerview), 1).findViewById(R.id.rela_content).performClick();
        row((RecyclerView) row(styles, 0).findViewById(R.id.recyclerview), 1).findViewById(R.id.text_setOrCancle).performClick();
        Backend.idleUntil(() -> dialog(diy).findViewById(R.id.line_redeemd) != null, 5000);
        dialog(diy).findViewById(R.id.line_redeemd).performClick();
        // the goods' picture takes the place of the sofa's
        Backend.idleUntil(() -> canvas.getAllSticker().size() == 2 && !canvas.getAllSticker().contains(sofa), 5000);
        assertEquals(1, Backend.state().where("coin_unlock", "item_id", "102").count());
        // the side table's place gets a free goods: every place is filled, and 保存 shows
        tap(canvas, 2);
        RecyclerView tables = dialogList(diy, R.id.diy_goods_rv);
        Backend.idleUntil(() -> tables.getAdapter().getItemCount() == 1, 5000);
        row((RecyclerView) row(tables, 0).findViewById(R.id.recyclerview), 0).findViewById(R.id.rela_content).performClick();
        // the picked goods goes to its place when its row shows again
        row((RecyclerView) row(tables, 0).findViewById(R.id.recyclerview), 0);
        assertEquals(View.VISIBLE, diy.findViewById(R.id.line_share_save).getVisibility());

        // 保存 saves the room with its background and goods (the mission 完成一次房间设计 counts the rooms saved today)
        shadowOf(diy).clearNextStartedActivities();
        diy.findViewById(R.id.line_share_save).performClick();
        Intent save = shadowOf(diy).getNextStartedActivity();
        assertEquals(DIYSaveActivity.class.getName(), save.getComponent().getClassName());
        DIYSaveActivity saving = DiyDesignTest.saved(save, "阳光客厅");
        JsonObject design = Backend.state().find("diy", "diy_desc", "阳光客厅");
        assertEquals("1102", State.text(design, "bg_id"));
        assertEquals(102, design.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(201, design.getAsJsonArray("skus").get(1).getAsJsonObject().get("id").getAsInt());
        Backend.idleUntil(diy::isFinishing, 5000);

        // 微信 on the share screen that follows draws the poster with the design's QR code and hands it on
        Backend.idleUntil(() -> shadowOf(saving).peekNextStartedActivity() != null, 5000);
        DIYShareActivity sharing = Robolectric.buildActivity(DIYShareActivity.class, shadowOf(saving).getNextStartedActivity())
                .setup().get();
        sharing.findViewById(R.id.diy_share_wx).performClick();
        Backend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);

        // 编辑 in 我的设计 opens the saved room with its background and goods
        Intent mine = new Intent(ApplicationProvider.getApplicationContext(), DIYListActivity.class).putExtra("type", 0);
        DIYListActivity list = Robolectric.buildActivity(DIYListActivity.class, mine).setup().get();
        RecyclerView designs = list.findViewById(R.id.hot_diy_rv);
        Backend.idleUntil(() -> designs.getAdapter() != null && designs.getAdapter().getItemCount() == 3, 5000);
        row(designs, 0).findViewById(R.id.item_mine_diy_like).performClick();
        DIYActivity editing = Robolectric.buildActivity(DIYActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StickerView placed = editing.findViewById(R.id.diy_sticker);
        Backend.idleUntil(() -> placed.getAllSticker().size() == 2, 5000);
    }

    @Test
    public void theBackgroundsOpenBeforeTheRoomHasAnswered() {
        Intent room = new Intent(ApplicationProvider.getApplicationContext(), DiyNewActivity.class)
                .putExtra("room_id", "11").putExtra("house_id", "1");
        DiyNewActivity diy;
        // the server answers only once the backgrounds are open: the room's default has not answered yet
        synchronized (Backend.state()) {
            diy = Robolectric.buildActivity(DiyNewActivity.class, room).setup().get();
            diy.findViewById(R.id.diy_add_bg).performClick();
            diy.getSupportFragmentManager().executePendingTransactions();
        }
        RecyclerView backgrounds = dialogList(diy, R.id.diy_bg_rv);
        Backend.idleUntil(() -> backgrounds.getAdapter().getItemCount() == 3, 5000);
        // the free background shows, none of them selected yet
        assertEquals(View.GONE, row(backgrounds, 0).findViewById(R.id.iv_yixuan).getVisibility());
        // and the room shows with its goods once it has answered
        StickerView canvas = diy.findViewById(R.id.diy_sticker);
        Backend.idleUntil(() -> canvas.getAllSticker().size() == 2, 5000);
    }

    /** A tap on the middle of the sticker of this place (its picture is 200 px square); the sticker tapped. */
    private static Sticker tap(StickerView canvas, int place) {
        Sticker sticker = canvas.getAllSticker().stream().filter(s -> s.stickerId == place).findFirst().get();
        float[] middle = {100, 100};
        sticker.getMatrix().mapPoints(middle);
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, middle[0], middle[1], 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, middle[0], middle[1], 0));
        return sticker;
    }
}
