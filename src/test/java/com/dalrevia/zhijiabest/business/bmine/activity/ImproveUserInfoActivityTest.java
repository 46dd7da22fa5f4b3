/*
 * Walks one new account through ImproveUserInfoActivity and then SetNameAvatarActivity. A user row
 * with an empty nickname-less profile, gender 0 and birthday 0 is inserted and logged in. Gender
 * is picked with a drag on the wheel in the pop-up. After each step the test checks the inserted
 * JsonObject, which the backend updates in place, the "user" preferences, and the next activity
 * started.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.RecommendFollowActivity;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new account's set-up: gender and birthday, then nickname (and avatar), then the users to follow. */
@RunWith(RobolectricTestRunner.class)
public class ImproveUserInfoActivityTest {

    @Test
    public void setsUpANewAccount() throws Exception {
        // The backend is reset before the user row is inserted, so the row is not lost.
        Backend.state().reset();
        JsonObject user = new JsonObject();
        user.addProperty("tel", "13900000077");
        user.addProperty("nickname", "用户0077");
        user.addProperty("avatar", "");
        user.addProperty("gender", 0);
        user.addProperty("birthday", 0);
        Backend.state().insert("user", user);
        Backend.logIn("13900000077");
        Application app = ApplicationProvider.getApplicationContext();

        ImproveUserInfoActivity info = Robolectric.buildActivity(ImproveUserInfoActivity.class).setup().get();
        // At first the next button is disabled, yet its text is already white.
        assertFalse(info.findViewById(R.id.user_next).isEnabled());
        assertEquals(Color.WHITE, ((TextView) info.findViewById(R.id.user_next)).getCurrentTextColor());
        info.findViewById(R.id.user_gender).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        View wheel = popup.findViewById(R.id.popup_wheelview_gender);
        long now = SystemClock.uptimeMillis();
        // A drag from y 100 up to y 20 on the wheel moves its selection off the first item; down,
        // move and up share one time.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 20, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 20, 0));
        popup.findViewById(R.id.popup_wheelview_comfirm).performClick();
        // No birthday is picked in this test, yet the saved row must end with birthday 631123200
        // as the screen submits it.
        info.findViewById(R.id.user_next).performClick();
        // The screen finishes once the save completes, so the row's fields are checked only after
        // that.
        Backend.idleUntil(info::isFinishing, 5000);
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals(631123200, user.get("birthday").getAsInt());
        assertEquals("女", app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("gender", ""));
        assertEquals(SetNameAvatarActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // The name screen is built directly, not from the started intent; it must still show the
        // account's nickname.
        SetNameAvatarActivity name = Robolectric.buildActivity(SetNameAvatarActivity.class).setup().get();
        EditText nickname = name.findViewById(R.id.tv_set_name);
        assertEquals("用户0077", nickname.getText().toString());
        // A one-character nickname leaves next disabled, while 新家主人, four characters, enables it.
        nickname.setText("小");
        assertFalse(name.findViewById(R.id.txt_next).isEnabled());
        nickname.setText("新家主人");
        assertTrue(name.findViewById(R.id.txt_next).isEnabled());
        assertEquals(Color.WHITE, ((TextView) name.findViewById(R.id.txt_next)).getCurrentTextColor());
        name.findViewById(R.id.txt_next).performClick();
        // As before, finishing marks the save as done before the row and the name preference are
        // checked.
        Backend.idleUntil(name::isFinishing, 5000);
        assertEquals("新家主人", user.get("nickname").getAsString());
        assertEquals("新家主人", app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("name", ""));
        assertEquals(RecommendFollowActivity.class.getName(),
                shadowOf(name).getNextStartedActivity().getComponent().getClassName());
    }
}
