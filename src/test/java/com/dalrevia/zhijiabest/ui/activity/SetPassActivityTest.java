/*
 * Checks SetPassActivity's password change against the stub server. It covers the length check
 * made on the screen before any request, a stored password closing the screen, and a refused
 * request hiding the progress dialog and showing a failure toast. Each test logs in the user with
 * phone 13800000001 first, and the server data is reset after each one.
 */
package com.dalrevia.zhijiabest.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetPassActivityTest {

    @After
    public void resetBackend() throws Exception {
        Backend.state().reset();
    }

    /** set_pass: a password shorter than 6 is refused on the screen; a longer one is stored and the screen closes. */
    @Test
    public void setsThePasswordOfTheLoggedInUser() {
        Backend.logIn("13800000001");
        JsonObject user = Backend.state().find("user", "tel", "13800000001");
        SetPassActivity activity = Robolectric.buildActivity(SetPassActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SetPassActivity.class)).setup().get();
        EditText pwd = activity.findViewById(R.id.setpass_pwd);

        // Five characters, one fewer than six, is refused: a toast appears, the screen stays open
        // and no pass is written.
        pwd.setText("12345");
        activity.findViewById(R.id.setpass_set).performClick();
        assertEquals("密码过短", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // user is the row found before any request, and its pass field is read again later to see
        // what the server stored.
        assertNull(user.get("pass"));

        // Eight characters is long enough.
        pwd.setText("home2024");
        activity.findViewById(R.id.setpass_set).performClick();
        // The screen finishing marks the end of the request.
        Backend.idleUntil(activity::isFinishing, 5000);
        assertEquals("home2024", user.get("pass").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** set_pass refused (the session has ended on the server): the spinner goes, the user is told and stays. */
    @Test
    public void aRefusedPasswordTakesTheSpinnerAway() {
        Backend.logIn("13800000001");
        // Clearing the server's tokens ends the session the login created, so set_pass is refused.
        Backend.state().tokens.clear();
        SetPassActivity activity = Robolectric.buildActivity(SetPassActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SetPassActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.setpass_pwd)).setText("home2024");
        activity.findViewById(R.id.setpass_set).performClick();
        // The progress dialog is showing right after the tap, before the looper has run the
        // answer.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Once the answer arrives, the dialog is dismissed.
        Backend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);
        assertEquals("设置失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
