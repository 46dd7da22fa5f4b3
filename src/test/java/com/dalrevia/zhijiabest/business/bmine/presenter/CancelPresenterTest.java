package com.dalrevia.zhijiabest.business.bmine.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.NewSettingActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 49: closing the account. It has a presenter and no screen; the test calls it from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class CancelPresenterTest {

    @Test
    public void closesTheAccountAndStartsOverLoggedOut() throws Exception {
        Backend.state().reset();
        String token = Backend.logIn("13800000032");
        NewSettingActivity activity = Robolectric.buildActivity(NewSettingActivity.class).setup().get();

        new CancelPresenter(activity).cancelAccount();
        Backend.idleUntil(activity::isFinishing, 5000);

        assertNull(Backend.state().user(token));
        assertNull(Backend.state().find("user", "tel", "13800000032"));
        assertEquals("", CommonContants.USER_TOKEN);
        assertEquals(0, activity.getSharedPreferences("user", Context.MODE_PRIVATE).getAll().size());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
