/*
 * Tests MainActivity's start-up pop-ups under Robolectric. These are the update pop-up and its
 * download service, a forced update that refuses touches, and the new-user gift dialog. The gift
 * is tried for a guest who then signs up, for a logged-in user, and for a user who has an order.
 * start builds the activity and reports window focus. updatePopup and giftCover poll until the
 * pop-up or the PushDialog's cover view exists. The tests do not reset Backend state, so rows they
 * change are restored in finally blocks.
 */
package com.dalrevia.zhijiabest.business.bmain.activity;

import static com.dalrevia.zhijiabest.ui.activity.WelcomeActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.ImproveUserInfoActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivityTest;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.service.UpdateDownLoadService;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application context gives the shadows used here: popup windows, permission grants and
     * the activity manager.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    private static MainActivity start() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Reports window focus as gained, a step that setup() alone does not take.
        main.windowFocusChanged(true);
        return main.get();
    }

    private PopupWindow updatePopup() {
        PopupWindow[] popup = new PopupWindow[1];
        // The assignment inside the condition keeps the latest popup window, so the loop ends with
        // that window in hand.
        Backend.idleUntil(() -> (popup[0] = shadowOf(app).getLatestPopupWindow()) != null, 10_000);
        return popup[0];
    }

    /** A newer version is offered; confirming downloads it, and a package not signed like the app is not installed. */
    @Test
    public void anUpdateIsOfferedAndItsDownloadCheckedBeforeInstalling() {
        Backend.start();
        // Storage permissions are granted before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start();
        // the Mine tab's icon is a tab icon's size, so that its label "我的" shows below it in the bar
        assertEquals(Math.round(24 * main.getResources().getDisplayMetrics().density),
                ((RadioButton) main.findViewById(R.id.rb_geren)).getCompoundDrawables()[1].getIntrinsicHeight());
        View popup = updatePopup().getContentView();
        assertEquals("发现新版本 5.8", ((TextView) popup.findViewById(R.id.pop_download_title)).getText().toString());
        popup.findViewById(R.id.pop_download_confirm).performClick();
        // Confirming only records the service intent. The test then builds UpdateDownLoadService
        // from that same intent to run it.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpdateDownLoadService.class.getName(), service.getComponent().getClassName());

        UpdateDownLoadService download = Robolectric.buildService(UpdateDownLoadService.class, service).create().get();
        Backend.idleUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // The toast 下载失败 must appear, and no update/zhijia-update.apk may remain in the service's
        // external cache dir.
        assertFalse(new File(download.getExternalCacheDir(), "update/zhijia-update.apk").exists());
    }

    /** A forced update: while its pop-up shows, the screen takes no touch. */
    @Test
    public void aForcedUpdateBlocksTheScreen() {
        // This edits the shared version row for android, so it is set back to false in finally
        // even if an assertion fails.
        JsonObject version = Backend.state().find("version", "client", "android");
        version.addProperty("forceUpdate", true);
        try {
            MainActivity main = start();
            updatePopup();
            // An ACTION_DOWN at (10, 10) must not be handled while the forced update's pop-up
            // shows.
            assertFalse(main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        } finally {
            version.addProperty("forceUpdate", false);
        }
    }

    /**
     * The new-user gift pops up; its tap opens the new-user offer (for a guest once signed up), or tells a user
     * who has ordered meanwhile that it is not for them.
     */
    @Test
    public void theNewUserGiftLeadsANewUserToTheOffer() {
        Backend.start();
        MainActivity guest = start();
        // Makes the ActivityManager report a single task whose top activity is MainActivity.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(top));
        giftCover(guest).performClick();
        // The login screen is built from the intent that the guest's tap started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(guest)).setup().get();
        LoginActivityTest.requestSmsCode(login, "13900000071", false);
        // Logs in with the SMS code the backend recorded for this number.
        LoginActivityTest.logIn(login, Backend.state().smsCodes.get("13900000071"));
        // the new account's set-up opens, and the offer on top of it
        Backend.idleUntil(() -> NewWebActivity.class.getName().equals(
                shadowOf(guest).peekNextStartedActivity().getComponent().getClassName()), 10_000);
        assertEquals(UrlContants.BASE_URL + "new-exclusive", shadowOf(guest).getNextStartedActivity().getStringExtra("url"));
        // The set-up screen is started by the login activity, so it is read from that activity's
        // shadow, not the guest's.
        assertEquals(ImproveUserInfoActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        Backend.logIn("13800000071");
        MainActivity main = start();
        giftCover(main).performClick();
        assertEquals(UrlContants.BASE_URL + "new-exclusive", nextStarted(main).getStringExtra("url"));

        // The order row is inserted after the cover shows but before the tap, so the dialog
        // appears yet the tap meets a user with an order. The row is removed in finally.
        MainActivity again = start();
        View cover = giftCover(again);
        JsonObject order = new JsonObject();
        order.addProperty("user_id", 71);
        Backend.state().insert("order", order);
        try {
            cover.performClick();
            // This toast has its own view, so its text is read from tv_toast rather than from
            // getTextOfLatestToast.
            Backend.idleUntil(() -> ShadowToast.getLatestToast() != null && "新人专享活动仅限新用户".equals(
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString()), 10_000);
        } finally {
            Backend.state().rows("order").remove(order);
        }
    }

    /**
     * Scans the fragments on each poll for a PushDialog whose view exists. If several match, the
     * last one's cover is kept.
     */
    private static View giftCover(MainActivity main) {
        View[] cover = new View[1];
        Backend.idleUntil(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PushDialog && fragment.getView() != null) {
                    cover[0] = fragment.getView().findViewById(R.id.iv_cover);
                }
            }
            return cover[0] != null;
        }, 10_000);
        return cover[0];
    }
}
