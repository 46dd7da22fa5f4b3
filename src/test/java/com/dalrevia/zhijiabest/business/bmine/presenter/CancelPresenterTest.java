/*
 * Closes the account of user 32 from the settings screen. The cancel row opens a confirmation
 * popup, its confirm button sends the request, and the activity finishes once the server answers.
 * The test then checks that the backend has dropped both the token and the user row, that the
 * static token and the whole "user" preferences file are empty, and that MainActivity was started.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.NewSettingActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Closing the account, from its row of the settings screen once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class CancelPresenterTest {

    @Test
    public void closesTheAccountAndStartsOverLoggedOut() throws Exception {
        Backend.state().reset();
        String token = Backend.logIn("13800000032");
        NewSettingActivity activity = Robolectric.buildActivity(NewSettingActivity.class).setup().get();

        // The confirm button is found in the latest popup window, which the cancel row opens.
        activity.findViewById(R.id.new_setting_cancel).performClick();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.layout_pop_dialog_confirm).performClick();
        // Finishing marks that the close request has been answered.
        Backend.idleUntil(activity::isFinishing, 5000);

        assertNull(Backend.state().user(token));
        assertNull(Backend.state().find("user", "tel", "13800000032"));
        assertEquals("", CommonContants.USER_TOKEN);
        // An empty getAll() means every key was removed from the file, not only the token.
        assertEquals(0, activity.getSharedPreferences("user", Context.MODE_PRIVATE).getAll().size());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
