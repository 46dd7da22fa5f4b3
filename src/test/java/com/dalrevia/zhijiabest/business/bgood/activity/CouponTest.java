/*
 * Tests the coupon screens against the backend as user 13800000001: MyCouponActivity's pages by
 * state, CouponCenterActivity's first category feed and taking a coupon there, and the older
 * CouponActivity's expired page. The list helper finds a page's RecyclerView through the fragment
 * whose arguments hold a given key and value, and topFeed applies it to the centre's category 1.
 * Tests poll child counts until rows load, then read row texts and the stored "user_coupon" rows.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.ui.activity.CouponActivity;
import com.dalrevia.zhijiabest.ui.fragment.ExpiredFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My coupons by state, the coupon centre (its rows, its category list) and taking a coupon there; the older coupon screen. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000001");
        // a phone user taps: in Robolectric's default key mode the window focuses the first focusable view as the
        // answers arrive, and a focused "take" button scrolls the centre's list
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @Test
    public void myCouponsByStateThenTakeOneInTheCentre() {
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // Page 0 holds two coupons; row 1's title is checked.
        Backend.idleUntil(() -> list(mine, "state", 0, R.id.my_coupon_rv).getChildCount() == 2, 5000);
        assertEquals("边几专享9折", title(list(mine, "state", 0, R.id.my_coupon_rv), 1));
        ((ViewPager) mine.findViewById(R.id.my_coupon_pager)).setCurrentItem(2);
        // Switching the pager to page 2 makes that page's fragment build and load; it then holds
        // one coupon.
        Backend.idleUntil(() -> list(mine, "state", 2, R.id.my_coupon_rv).getChildCount() == 1, 5000);
        assertEquals("新客满300减30", title(list(mine, "state", 2, R.id.my_coupon_rv), 0));

        mine.findViewById(R.id.my_coupon_center).performClick();
        // The centre is built from the intent the coupon centre button started.
        Intent centre = shadowOf(mine).getNextStartedActivity();
        CouponCenterActivity activity = Robolectric.buildActivity(CouponCenterActivity.class, centre).setup().get();
        Backend.idleUntil(() -> topFeed(activity).getChildCount() == 2, 5000);
        // the first tab's coupons: one held (use it), one to take
        TextView take = topFeed(activity).getChildAt(1).findViewById(R.id.coupon_center_feed_top_receive);
        // Row 0 is a coupon the user holds, so its button reads "去使用"; row 1 can still be taken.
        assertEquals("去使用", ((TextView) topFeed(activity).getChildAt(0).findViewById(R.id.coupon_center_feed_top_receive))
                .getText().toString());
        assertEquals("立即领取", take.getText().toString());
        assertEquals("软装", ((TextView) topFeed(activity).getChildAt(1).findViewById(R.id.coupon_center_feed_top_title))
                .getText().toString());
        // the category list button shows once the app bar has scrolled away
        View tabList = activity.findViewById(R.id.coupon_center_tab_list);
        // The category list button stays hidden while the app bar is expanded.
        assertEquals(View.GONE, tabList.getVisibility());
        ((AppBarLayout) activity.findViewById(R.id.coupon_center_appbar)).setExpanded(false, false);
        // Collapsing the bar without animation must bring the button up.
        Backend.idleUntil(() -> tabList.getVisibility() == View.VISIBLE, 5000);
        take.performClick();
        Backend.idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Taking the coupon stores a user_coupon row for coupon 13 and user 1.
        assertTrue(Backend.state().where("user_coupon", "coupon_id", 13).anyMatch(c -> c.get("user_id").getAsInt() == 1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the main looper idles, the taken coupon's button reads "去使用" too.
        assertEquals("去使用", take.getText().toString());
    }

    @Test
    public void takingACouponLoggedOutTellsToLogIn() {
        CommonContants.USER_TOKEN = "";
        CouponCenterActivity activity = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        Backend.idleUntil(() -> topFeed(activity).getChildCount() == 2, 5000);
        topFeed(activity).getChildAt(1).findViewById(R.id.coupon_center_feed_top_receive).performClick();
        Backend.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The take is refused with a login prompt and no user_coupon row is stored for coupon 13.
        assertTrue(Backend.state().where("user_coupon", "coupon_id", 13).count() == 0);
    }

    @Test
    public void theOlderScreensExpiredListFailingAfterTheUserLeftIsDropped() {
        ActivityController<CouponActivity> older = Robolectric.buildActivity(CouponActivity.class).setup();
        ((TabLayout) older.get().findViewById(R.id.coupon_tablayout)).getTabAt(2).select();
        // Selecting tab 2 and idling makes the expired page's fragment, which the loop then picks
        // out.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ExpiredFragment expired = null;
        for (Fragment fragment : older.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExpiredFragment) {
                expired = (ExpiredFragment) fragment;
            }
        }
        // The activity is paused, stopped and destroyed before the fragment's error callback runs;
        // the test passes as long as that late callback does not throw.
        older.pause().stop().destroy();
        // the list request fails only now
        expired.getCouponListError("HTTP 404");
    }

    /** The list of the page whose fragment has this argument (an empty one until the page is made). */
    private static RecyclerView list(FragmentActivity activity, String key, int value, int id) {
        // Only fragments with a view count, since a fragment without a view has no list to return.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt(key, -1) == value
                    && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        // Until such a page exists, an empty RecyclerView is returned so child-count polls read 0
        // rather than failing.
        return new RecyclerView(activity);
    }

    private static RecyclerView topFeed(FragmentActivity centre) {
        return list(centre, "cate_id", 1, R.id.coupon_center_bottom_rv);
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_coupon_title)).getText().toString();
    }
}
