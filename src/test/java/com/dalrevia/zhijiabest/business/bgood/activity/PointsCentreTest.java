/*
 * Opens the points centre and follows the points through it: the total on top, seven sign-in days,
 * a finished task's points collected on the tasks tab, and coupons bought with points on the
 * redeem tab. The ViewPager's fragments are found through the support fragment manager once their
 * views exist, and their lists are read row by row. Because the total animates, showsPoints
 * advances the main looper's clock until the text matches. Each test starts from a reset backend
 * with the same shopper logged in.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.fm.IntegraTaskFragment;
import com.dalrevia.zhijiabest.business.bgood.fm.RedeemFragment;
import com.dalrevia.zhijiabest.testutil.Backend;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The points centre opened from the Mine tab: sign-in days, tasks and their points, coupons for points. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that every row of the lists is laid out
@Config(qualifiers = "w360dp-h1600dp")
public class PointsCentreTest {

    @Before
    public void setUp() throws Exception {
        // Resetting before login keeps points spent and coupons bought by the other test from
        // carrying over.
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    @Test
    public void aDoneTasksPointsAreCollectedAndSpentOnACoupon() {
        MyIntegraCenterActivity activity = Robolectric.buildActivity(MyIntegraCenterActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MyIntegraCenterActivity.class)).setup().get();
        TextView points = activity.findViewById(R.id.text_integra);
        RecyclerView days = activity.findViewById(R.id.sign_in_rv);
        // The seeded shopper starts with 100 points.
        showsPoints(points, "100");
        assertEquals(7, days.getChildCount());

        // on the tasks' tab, 评价一笔订单 is done: its points are collected
        ((ViewPager) activity.findViewById(R.id.integra__center_pager)).setCurrentItem(1);
        RecyclerView tasks = list(activity, IntegraTaskFragment.class, R.id.my_task_rv);
        Backend.idleUntil(() -> task(tasks, "评价一笔订单") != null, 5000);
        TextView collect = task(tasks, "评价一笔订单");
        assertEquals("领取积分", collect.getText().toString());
        collect.performClick();
        // Collecting this task adds 30 points, so 100 becomes 130.
        showsPoints(points, "130");

        // a coupon for 80 points
        RecyclerView coupons = list(activity, RedeemFragment.class, R.id.my_redeem_rv);
        // Three coupons are offered. The first costs 80 points, as the dialog's text confirms.
        Backend.idleUntil(() -> coupons.getChildCount() == 3, 5000);
        coupons.getChildAt(0).findViewById(R.id.coupon_center_feed_top_receive).performClick();
        // The dialog is posted to the main looper, so the looper is idled before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定花费80积分兑换该券", ((TextView) confirm.findViewById(R.id.tv_dialog)).getText().toString());
        confirm.findViewById(R.id.text_yes).performClick();
        // 130 minus 80 leaves 50, and exactly one user_coupon row for coupon 17 must be stored.
        showsPoints(points, "50");
        assertEquals(1, Backend.state().where("user_coupon", "coupon_id", 17).count());
    }

    @Test
    public void aCouponDearerThanThePointsHeldIsRefused() {
        // Built without an Intent and starting from the reset 100 points, the shopper cannot
        // afford the second coupon.
        MyIntegraCenterActivity activity = Robolectric.buildActivity(MyIntegraCenterActivity.class).setup().get();
        RecyclerView coupons = list(activity, RedeemFragment.class, R.id.my_redeem_rv);
        Backend.idleUntil(() -> coupons.getChildCount() == 3, 5000);
        coupons.getChildAt(1).findViewById(R.id.coupon_center_feed_top_receive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_yes).performClick();
        // The refusal comes as a toast, read through toastText so that either toast form counts.
        // No user_coupon row for coupon 18 may be stored.
        Backend.idleUntil(() -> "积分不足".equals(toastText()), 5000);
        assertEquals(0, Backend.state().where("user_coupon", "coupon_id", 18).count());
    }

    /** Waits for the points, which count up to their value in a second. */
    private static void showsPoints(TextView points, String value) {
        Backend.idleUntil(() -> {
            // Each check idles the main looper 200 ms of its clock, so the animated text moves
            // toward its value between comparisons.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return value.equals(points.getText().toString());
        }, 5000);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's own toast has a view with tv_toast. When it is missing, the shadow's plain
        // toast text is returned instead.
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static RecyclerView list(MyIntegraCenterActivity activity, Class<? extends Fragment> type, int id) {
        // A fragment's view can be null until the pager attaches it, so the wait requires both the
        // instance and its view before findViewById runs.
        Backend.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null), 5000);
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .findFirst().get().getView().findViewById(id);
    }

    /** The button of the task with this title, in the daily or the other tasks' list. */
    private static TextView task(RecyclerView groups, String title) {
        // The tasks list holds groups, each with its own rv_task list. Rows are matched by their
        // text_name and the button beside it is returned, while groups without rv_task are skipped
        // by the null check.
        for (int i = 0; i < groups.getChildCount(); i++) {
            RecyclerView rows = groups.getChildAt(i).findViewById(R.id.rv_task);
            for (int j = 0; rows != null && j < rows.getChildCount(); j++) {
                if (title.equals(((TextView) rows.getChildAt(j).findViewById(R.id.text_name)).getText().toString())) {
                    return rows.getChildAt(j).findViewById(R.id.text_intera_add_number);
                }
            }
        }
        // null means the task's row is not laid out yet, and the caller's idleUntil retries.
        return null;
    }
}
