/*
 * Drives the tasks screen with Robolectric against the backend. It logs a user in, seeds task
 * counts dated to a past day in the "user" preferences, builds the activity, and checks the title
 * count, the stored day and the two task buttons. It then checks the coupon a finished video task
 * earns. The user's user_coupon rows are counted before two adGift calls for the same task, so the
 * second call must leave the count where the first one put it.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The tasks screen. The ad SDK is a stand-in that delivers no ad, so no task is ever counted from here; the
 * day's counts start over on a new day, and a finished task's coupon is asked for as the sixth reward asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTaskActivityTest {

    @Test
    public void countsTheDaysTasksAndGivesTheTaskCoupon() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000031");
        SharedPreferences user = ApplicationProvider.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // The past ad_time with nonzero counts forces the reset on open. The title must then read
        // 0/6 rather than 4/6, and ad_time must be rewritten to today.
        user.edit().putString("ad_time", "2020-01-01").putInt("video_count", 4).putInt("news_count", 6).commit();
        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        assertEquals("看激励视频 （0/6）", text(activity, R.id.task_video_title));
        // Today is formatted with the same yyyy-MM-dd pattern the preference is compared against.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), user.getString("ad_time", ""));

        activity.findViewById(R.id.task_video).performClick();
        // The count still reads 0 after the tap, so tapping the video task alone never advances
        // it.
        assertEquals("看激励视频 （0/6）", text(activity, R.id.task_video_title));
        activity.findViewById(R.id.task_short_video).performClick();
        // Robolectric only records the started intent, so DrawAdActivity is built separately below
        // to check that its fragment lands in the container.
        assertEquals(DrawAdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DrawAdActivity draw = Robolectric.buildActivity(DrawAdActivity.class).setup().get();
        assertNotNull(draw.getSupportFragmentManager().findFragmentById(R.id.container));

        // Counting before the claim makes the later checks relative to whatever coupons reset()
        // seeds for user 31.
        long coupons = Backend.state().where("user_coupon", "user_id", 31).count();
        activity.adPresenter.adGift("taskVideo");
        // idleUntil keeps running queued work until the success toast appears or 5000 ms pass.
        Backend.idleUntil(() -> "优惠券领取成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(coupons + 1, Backend.state().where("user_coupon", "user_id", 31).count());
        // Clearing the latest toast lets the next wait see only the toast from the second call,
        // whatever its text.
        ShadowToast.reset();
        activity.adPresenter.adGift("taskVideo");
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals(coupons + 1, Backend.state().where("user_coupon", "user_id", 31).count());
    }

    /**
     * Reads the shown text of a TextView by id, for comparing titles.
     */
    private static String text(MyTaskActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
