/*
 * Tests the flash-sale screen and the make-up list screen under Robolectric against the test
 * backend. Each test first resets the backend's data and logs one user in. The screen-level tests
 * build an activity from an intent that carries an activity id, wait for its lists to fill, then
 * click or search and check both the shown text and the rows the backend stored. The goods-details
 * test works the other way round: it checks the intents that the details screen sends toward these
 * two screens. The name helper lets the polling conditions read rows that have not been laid out
 * yet.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A flash sale's time slots, its goods and a reminder; the make-up list searched and sorted; both reached from goods. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that every row of the lists is laid out
@Config(qualifiers = "w360dp-h1600dp")
public class SpikeTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the same seed data, so the counts below (three slots, two and
        // four goods) and the stored reminder row depend only on that test's own steps.
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    @Test
    public void aComingSlotsGoodsCanBeRemindedOf() {
        // opened from a goods' flash-sale bar: the activity and the slot to show (tomorrow's)
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SpikeActivity.class)
                .putExtra("activity_id", "801").putExtra("startTime", "3");
        // setup() runs the activity through create, start and resume, which starts the slot and
        // goods requests; the lists fill asynchronously, so nothing can be read yet.
        SpikeActivity activity = Robolectric.buildActivity(SpikeActivity.class, intent).setup().get();
        RecyclerView slots = activity.findViewById(R.id.spike_center_timer_rv);
        RecyclerView goods = activity.findViewById(R.id.rv_my_spike);
        // The lists are read through their child views, which exist only for laid-out rows; the
        // tall screen qualifier is what lets all three slots and both goods become children.
        Backend.idleUntil(() -> slots.getChildCount() == 3 && goods.getChildCount() == 2, 5000);
        // The last slot, index 2, is the coming one, so its state label shows the not-yet-started
        // text rather than an ongoing state.
        assertEquals("即将开始", ((TextView) slots.getChildAt(2).findViewById(R.id.coupon_center_timer_state)).getText().toString());
        TextView remind = goods.getChildAt(0).findViewById(R.id.tv_Obtain);
        assertEquals("提醒我", remind.getText().toString());

        // The click answers asynchronously, so the view is looked up again inside the condition,
        // because the row may be rebound when its data changes.
        remind.performClick();
        Backend.idleUntil(() -> "已提醒".equals(((TextView) goods.getChildAt(0).findViewById(R.id.tv_Obtain)).getText().toString()), 5000);
        // The button's new text alone is not enough; the reminder must also be stored, as a
        // seckill_warn row for the cushion's spu_id 3.
        assertNotNull(Backend.state().find("seckill_warn", "spu_id", 3));
    }

    @Test
    public void goodsDetailsLeadToTheFlashSaleAndTheMakeUpList() {
        // the cushion is in tomorrow's slot of the flash sale
        GoodsInfoNewActivity cushion = Shop.start(GoodsInfoNewActivity.class, new Intent().putExtra("id", 3));
        // Waiting for the countdown label means the goods' sale data has arrived before the bar is
        // clicked.
        Shop.waitForText(cushion, "距开始");
        cushion.findViewById(R.id.rela_discount_miaosha).performClick();
        // The expected extras are the same pair that the first test passes by hand, so both ways
        // into the flash-sale screen open the same slot.
        Intent spike = Shop.waitForStart(cushion);
        assertEquals(SpikeActivity.class.getName(), spike.getComponent().getClassName());
        assertEquals("801", spike.getStringExtra("activity_id"));
        assertEquals("3", spike.getStringExtra("startTime"));

        // the sofa has the make-up list's level discount
        GoodsInfoNewActivity sofa = Shop.start(GoodsInfoNewActivity.class, new Intent().putExtra("id", 1));
        // The level-discount text shown on the details screen is the same text that the make-up
        // screen shows in the last test.
        Shop.waitForText(sofa, "满2件享9折");
        sofa.findViewById(R.id.tv_chakan_ze).performClick();
        Intent makeUp = Shop.waitForStart(sofa);
        assertEquals(MakeUpActivity.class.getName(), makeUp.getComponent().getClassName());
        assertEquals("701", makeUp.getStringExtra("activity_id"));
    }

    @Test
    public void anUnknownFlashSaleIsReported() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SpikeActivity.class)
                .putExtra("activity_id", "999");
        // Activity id 999 has no data in the seed. The check reads the toast's custom view through
        // tv_toast, not its plain text, because this toast is built from a layout.
        Robolectric.buildActivity(SpikeActivity.class, intent).setup();
        Backend.idleUntil(() -> {
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && "活动不存在".equals(((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString());
        }, 5000);
    }

    @Test
    public void theMakeUpListIsSearchedAndSortedByPrice() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MakeUpActivity.class)
                .putExtra("activity_id", "701");
        MakeUpActivity activity = Robolectric.buildActivity(MakeUpActivity.class, intent).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_my_goodslist);
        // All four goods of activity 701 must be laid out before the sort, so that both ends of
        // the list can be read.
        Backend.idleUntil(() -> goods.getChildCount() == 4, 5000);
        assertEquals("满2件享9折", ((TextView) activity.findViewById(R.id.tv_manjian_ze)).getText().toString());

        activity.findViewById(R.id.ll_soft_price_down).performClick();
        // With the price sort, the sofa (4599.00 in the cart test) comes first and the pillow
        // (89.00) comes last, so the sort puts the higher price first.
        Backend.idleUntil(() -> name(goods, 0).equals("云朵布艺沙发") && name(goods, 3).equals("亚麻抱枕"), 5000);

        TextView search = activity.findViewById(R.id.search_mysearch);
        search.setText("边几");
        // The search runs on the keyboard's search action, not on the text change, so setText
        // alone would leave the list as it was.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> goods.getChildCount() == 1 && name(goods, 0).equals("橡木边几"), 5000);
    }

    /**
     * Returns "" for a row that is not laid out, so the polling conditions can compare names
     * without an index error while the list is still changing.
     */
    private static String name(RecyclerView list, int row) {
        return list.getChildCount() <= row ? ""
                : ((TextView) list.getChildAt(row).findViewById(R.id.text_name)).getText().toString();
    }
}
