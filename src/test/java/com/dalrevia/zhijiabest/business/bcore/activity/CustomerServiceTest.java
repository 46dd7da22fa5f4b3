package com.dalrevia.zhijiabest.business.bcore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Contact customer service from an order page. The chat service is a stand-in that opens nothing, so the test
 * runs to the hand-off: a logged-in user is handed on, a guest is sent to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private static final String ASK = "{\"name\":\"customerService\",\"args\":{\"type\":2}}";

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
    }

    @Test
    public void aLoggedInUserIsHandedToTheChat() throws Exception {
        Backend.logIn("13800000001");
        NewWebActivity activity = NewWebTest.open(UrlContants.ORDER_DETAIL + "1");
        NewWebTest.pageCalls(activity, ASK);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aGuestIsSentToLogInFirst() throws Exception {
        CommonContants.USER_TOKEN = "";
        NewWebActivity activity = NewWebTest.open(UrlContants.ORDER_DETAIL + "1");
        // the task list as the system reports it: the page on top
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = activity.getComponentName();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        NewWebTest.pageCalls(activity, ASK);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
