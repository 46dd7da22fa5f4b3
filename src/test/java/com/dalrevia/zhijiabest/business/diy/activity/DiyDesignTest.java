/*
 * Drives the freeform DIY design flow under Robolectric against the test Backend: designing a room
 * with one goods, saving it in DIYSaveActivity, and acting on the DIYShareActivity that follows.
 * Each test starts from reset backend state with the same user logged in. The helpers chain
 * designedWithOneGoods, then saved, then shareScreen, and each takes the intent the previous
 * screen started, so they only work in that order. Checks read the backend's stored rows, toasts
 * and view contents, and Backend.idleUntil waits for each asynchronous reply before a check.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import static com.dalrevia.zhijiabest.testutil.Views.dialogList;
import static com.dalrevia.zhijiabest.testutil.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A room designed freely, saved and shared. */
@RunWith(RobolectricTestRunner.class)
public class DiyDesignTest {

    @Before
    public void setUp() throws Exception {
        // Resetting first gives every test the same starting rows before the user is logged in.
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    /** The save screen that {@code save} starts, once the design is saved there with this description. */
    static DIYSaveActivity saved(Intent save, String desc) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the description is typed.
        DIYSaveActivity saving = Robolectric.buildActivity(DIYSaveActivity.class, save).setup().get();
        ((EditText) saving.findViewById(R.id.diy_save_desc)).setText(desc);
        // The save is answered asynchronously, so the wait below allows up to 10000 ms for the row
        // to appear.
        saving.findViewById(R.id.diy_save_save).performClick();
        Backend.idleUntil(() -> {
            // The count is taken while holding the state's own lock, so it is not read in the
            // middle of a change made under that lock.
            synchronized (Backend.state()) {
                // The match is on the description, so descriptions must be unique within a test; a
                // second save with the same text makes the count 2 and the wait never succeeds.
                return Backend.state().where("diy", "diy_desc", desc).count() == 1;
            }
        }, 10000);
        return saving;
    }

    @Test
    public void aDesignIsSavedAndItsGoodsShared() {
        // Tapping next on the DIY screen starts the save screen; that intent is checked here and
        // passed to saved.
        Intent save = shadowOf(designedWithOneGoods()).getNextStartedActivity();
        assertEquals(DIYSaveActivity.class.getName(), save.getComponent().getClassName());

        DIYSaveActivity saving = saved(save, "我的新客厅");
        // The stored design belongs to user 1, and its first sku is 101, the goods picked in
        // designedWithOneGoods.
        JsonObject design = Backend.state().find("diy", "diy_desc", "我的新客厅");
        assertEquals(1, design.get("user_id").getAsInt());
        assertEquals(101, design.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsInt());
        // The save screen starts the share screen only after the backend answers, so the test
        // waits until that intent exists before taking it.
        Backend.idleUntil(() -> shadowOf(saving).peekNextStartedActivity() != null, 5000);
        Intent share = shadowOf(saving).getNextStartedActivity();
        assertEquals("我的新客厅", share.getStringExtra("desc"));

        DIYShareActivity sharing = Robolectric.buildActivity(DIYShareActivity.class, share).setup().get();
        // With the default selection, add-to-cart puts sku 101 into user 1's cart rows.
        sharing.findViewById(R.id.diy_share_add_cart).performClick();
        Backend.idleUntil(() -> {
            synchronized (Backend.state()) {
                return Backend.state().where("cart", "user_id", 1).anyMatch(r -> r.get("sku_id").getAsInt() == 101);
            }
        }, 5000);
        RecyclerView chosen = sharing.findViewById(R.id.diy_share_rv);
        ((CheckBox) row(chosen, 0).findViewById(R.id.item_diy_shop_check)).setChecked(false);
        // With the only row unchecked, a second tap finds nothing selected and shows the toast
        // asking for at least one goods.
        sharing.findViewById(R.id.diy_share_add_cart).performClick();
        assertEquals("请至少选择一个呦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDesignWhoseGoodsAreNoLongerSoldOpensWithoutThem() {
        // the bedroom design (2) places one goods, which the shop no longer sells
        Backend.state().rows("sku").remove(Backend.state().find("sku", "id", 301));
        // Design 2 opens after sku 301 was removed from the sku table just above.
        DIYActivity diy = Robolectric.buildActivity(DIYActivity.class, new Intent().putExtra("diy_id", "2")).setup().get();
        // The next button gets its listener only once loading has ended, so the listener marks the
        // design as loaded; the canvas then holds no sticker for the goods that is gone.
        Backend.idleUntil(diy.findViewById(R.id.diy_next)::hasOnClickListeners, 5000);
        StickerView canvas = diy.findViewById(R.id.diy_sticker);
        assertEquals(0, canvas.getAllSticker().size());
    }

    @Test
    public void aDesignThatCannotBeOpenedSaysWhyAndClosesTheScreen() {
        // No design has id 999, so the screen shows the not-found toast and finishes itself.
        DIYActivity diy = Robolectric.buildActivity(DIYActivity.class, new Intent().putExtra("diy_id", "999")).setup().get();
        Backend.idleUntil(diy::isFinishing, 5000);
        assertEquals("设计不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The DIY screen once a new design with one goods is made and the next button tapped. */
    private static DIYActivity designedWithOneGoods() {
        // Built without extras, the activity starts a new design.
        DIYActivity diy = Robolectric.buildActivity(DIYActivity.class).setup().get();
        // the first design shows the guide once
        assertEquals(DIYGuideActivity.class.getName(), shadowOf(diy).getNextStartedActivity().getComponent().getClassName());
        // the new design's background has come before goods are added to it
        Backend.idleUntil(diy.findViewById(R.id.diy_next)::hasOnClickListeners, 5000);
        // The goods dialog lists two goods once loaded; row 0 is the one whose sku 101 is checked
        // after saving.
        diy.findViewById(R.id.diy_add_goods).performClick();
        RecyclerView goods = dialogList(diy, R.id.diy_goods_rv);
        Backend.idleUntil(() -> goods.getAdapter().getItemCount() == 2, 5000);
        row(goods, 0).performClick();
        StickerView canvas = diy.findViewById(R.id.diy_sticker);
        // Picking a goods adds its sticker to the canvas asynchronously, so the count is awaited.
        Backend.idleUntil(() -> canvas.getAllSticker().size() == 1, 5000);
        diy.findViewById(R.id.diy_next).performClick();
        // Advancing the main looper by 600 ms lets work that the next tap posted with a delay run
        // before callers read the started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return diy;
    }

    /** The share screen that follows saving a design with one goods, as the DIY screen leads to it. */
    private static ActivityController<DIYShareActivity> shareScreen() {
        // The description matches the one in aDesignIsSavedAndItsGoodsShared, so each test calls
        // this at most once. The controller is returned rather than the activity so that a test
        // may recreate it.
        DIYSaveActivity saving = saved(shadowOf(designedWithOneGoods()).getNextStartedActivity(), "我的新客厅");
        Backend.idleUntil(() -> shadowOf(saving).peekNextStartedActivity() != null, 5000);
        return Robolectric.buildActivity(DIYShareActivity.class, shadowOf(saving).getNextStartedActivity()).setup();
    }

    @Test
    public void aShareForAUserWithoutAnAvatarTakesTheSpinnerAwayAndSaysItFailed() {
        // With an empty avatar, tapping the WeChat button must still dismiss its spinner and show
        // the failure toast.
        CommonContants.USER_AVATAR = "";
        DIYShareActivity sharing = shareScreen().get();
        sharing.findViewById(R.id.diy_share_wx).performClick();
        // Taken right after the tap, the latest dialog is the spinner the share opened.
        Dialog spinner = ShadowDialog.getLatestDialog();
        Backend.idleUntil(() -> !spinner.isShowing(), 5000);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShareScreenStillShowsTheDesignsGoodsAfterTheScreenIsTurned() {
        // recreate() rebuilds the activity as a rotation does; the count text and the list must
        // come back with the one goods.
        DIYShareActivity sharing = shareScreen().recreate().get();
        assertEquals("共 1 件商品", ((TextView) sharing.findViewById(R.id.diy_share_count)).getText().toString());
        assertEquals(1, ((RecyclerView) sharing.findViewById(R.id.diy_share_rv)).getAdapter().getItemCount());
    }
}
