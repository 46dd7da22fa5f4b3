/*
 * Tests the profile editor and the nickname screen against the backend. setUp resets the backend,
 * logs in user 13800000031, keeps that user's live row in the field so each test can watch the
 * server's copy change, and sets the static name and gender the screens read when they open. The
 * gender test goes through the wheel popup. The avatar test answers the album and crop intents
 * Robolectric records. The nickname test submits twice, the second time with the name the screen
 * offers.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.contrarywind.view.WheelView;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Editing the profile: gender, avatar, nickname (a taken one is refused with a free one offered). */
@RunWith(RobolectricTestRunner.class)
public class UserDataActivityTest {

    /**
     * The backend's own row for the logged-in user, so changes made by requests show up here
     * directly.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000031");
        user = Backend.state().find("user", "tel", "13800000031");
        CommonContants.USER_NAME = "小家";
        // Gender 2 shows as 女, so picking 男 afterwards is a visible change.
        CommonContants.USER_GENDER = 2;
    }

    @Test
    public void changesGenderAndAvatar() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Storage permissions are granted up front so the album option can proceed without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserDataActivity activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        assertEquals("女", ((TextView) activity.findViewById(R.id.user_gender_name)).getText().toString());

        activity.findViewById(R.id.user_data_gender_layout).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        WheelView wheel = popup.findViewById(R.id.popup_wheelview_gender);
        // A 40-pixel upward drag scrolls the wheel off 女. Confirming applies the choice to the
        // label at once, while the server update is awaited separately below.
        drag(wheel, 100, 60);
        popup.findViewById(R.id.popup_wheelview_comfirm).performClick();
        assertEquals("男", ((TextView) activity.findViewById(R.id.user_gender_name)).getText().toString());
        Backend.idleUntil(() -> user.get("gender").getAsInt() == 1, 5000);

        activity.findViewById(R.id.user_data_avatar_layout).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.popwindow_photo_album).performClick();
        // Started intents are taken in order. Answering the album pick with a content URI makes
        // the screen start the crop, whose intent is taken next.
        Intent album = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        // the system crop writes its picture where it was asked to
        try (FileOutputStream out = new FileOutputStream(new File(new File(activity.getExternalCacheDir(), "icon"), "user_icon_crop.jpg"))) {
            // A 20×20 JPEG at quality 90 is enough to upload. The crop result carries no data, so
            // the screen must read this file from disk.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        String photo = app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("photo", "");
        // The stored photo must match the avatar value the server saved, and its path must lie
        // under /files/.
        assertEquals(user.get("avatar").getAsString(), photo);
        assertTrue(photo.contains("/files/"));
    }

    @Test
    public void aTakenNicknameIsRefusedAndAFreeOneSaved() {
        SetNameActivity activity = Robolectric.buildActivity(SetNameActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.setname_name);
        // 木木 must already be in use in the backend. The first submit gets the duplicate toast, and
        // the field is refilled with an offered name that starts with 木木 and is longer.
        name.setText("木木");
        activity.findViewById(R.id.setname_set).performClick();
        Backend.idleUntil(() -> "昵称已重复".equals(ShadowToast.getTextOfLatestToast()), 5000);
        String offered = name.getText().toString();
        assertTrue(offered.startsWith("木木") && offered.length() > 2);

        // Submitting the offered name unchanged must save it on the server and in the static
        // USER_NAME, then finish the screen.
        activity.findViewById(R.id.setname_set).performClick();
        Backend.idleUntil(activity::isFinishing, 5000);
        assertEquals(offered, user.get("nickname").getAsString());
        assertEquals(offered, CommonContants.USER_NAME);
    }

    /**
     * Sends a down, one move and an up at the same timestamp and x of 10, so the view sees a
     * single vertical drag from fromY to toY.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, toY, 0));
    }
}
