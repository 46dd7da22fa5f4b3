/*
 * Tests the Mine tab fragment inside Host, a minimal BaseActivity whose layout is a FrameLayout
 * with the fl_layout id the fragment is added into. The test logs in user 31 and adds three orders
 * to the backend. It then waits until the asynchronously loaded message and DIY counts appear
 * before checking the remaining counts and order badges. Finally it taps the to-pay row and the
 * messages row to check which screens they start.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyOrderActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.UserMessageActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine tab, hosted here in a plain BaseActivity (BaseFragment needs one), as MainActivity adds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Declared public and static so Robolectric can build it; setListener is left empty because
     * the fragment wires its own views.
     */
    public static class Host extends BaseActivity {
        @Override
        protected void loadViewLayout() {
            FrameLayout layout = new FrameLayout(this);
            layout.setId(R.id.fl_layout);
            setContentView(layout);
            // The fragment is added in loadViewLayout, so it exists by the time setup() has run
            // the activity through its lifecycle.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_layout, new MyFragment()).commit();
        }

        @Override
        protected void setListener() {
        }
    }

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        CommonContants.USER_TOKEN = "";
    }

    @Test
    public void showsTheUsersCountsAndOpensTheirScreens() {
        Backend.logIn("13800000031");
        CommonContants.USER_NAME = "小家";
        // Three orders for user 31, two in state 0 and one in state 2, feed the order badges
        // checked below.
        for (int state : new int[]{0, 0, 2}) {
            JsonObject order = new JsonObject();
            order.addProperty("user_id", 31);
            order.addProperty("state", state);
            order.addProperty("close_time", 4102444800L);
            Backend.state().insert("order", order);
        }
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Both counts are awaited; once they show, the other fields checked below are compared
        // without waiting.
        Backend.idleUntil(() -> text(host, R.id.my_msg_count).equals("8") && text(host, R.id.my_diy_count).equals("1"), 5000);

        assertEquals("小家", text(host, R.id.my_name));
        assertEquals("2", text(host, R.id.my_collect_count));
        assertEquals("1", text(host, R.id.my_coupon_layout_count));
        assertEquals("70", text(host, R.id.my_integral_count));
        assertEquals("2", text(host, R.id.my_order_pay));
        assertEquals("1", text(host, R.id.my_order_receive));
        // The to-send badge is hidden rather than shown with 0.
        assertEquals(View.GONE, host.findViewById(R.id.my_order_send).getVisibility());

        host.findViewById(R.id.my_order_pay_layout).performClick();
        Intent orders = shadowOf(host).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The to-pay row opens the order list with index 1.
        assertEquals(1, orders.getIntExtra("index", 0));
        host.findViewById(R.id.my_msg_layout).performClick();
        assertEquals(UserMessageActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Host host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
