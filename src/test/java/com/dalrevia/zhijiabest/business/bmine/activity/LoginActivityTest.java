/*
 * Tests LoginActivity against the Backend. It covers phone entry, the picture-code dialog that
 * comes before the SMS code, SMS login, what opens after login, and the error toasts.
 * requestSmsCode and logIn are public so that MainActivityTest can drive the same flow. A
 * LoginListener on the default EventBus records the login and page events of each test. setUp
 * starts and resets the backend and clears USER_TOKEN, so the token checks start from the empty
 * string.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.event.GoodsEvent;
import com.dalrevia.zhijiabest.business.bmine.dialog.PictureVerCodeDialog;
import com.dalrevia.zhijiabest.business.diy.event.WebActivityEvent;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Logging in by phone, with the picture code before the SMS code, as CheckLoginUtil opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Hears the login event and the page to open after it, as MainActivity does. */
    public static class LoginListener {
        /**
         * Events are kept in the order they arrive; a test checks how many login events came.
         */
        final List<GoodsEvent> events = new ArrayList<>();
        final List<String> pages = new ArrayList<>();

        @Subscribe
        public void onLogin(GoodsEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onPage(WebActivityEvent event) {
            pages.add(event.getUrl());
        }
    }

    private final LoginListener listener = new LoginListener();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.state().reset();
        CommonContants.USER_TOKEN = "";
        // Registered in setUp and unregistered in tearDown, so one test's listener does not hear
        // another test's events.
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.login_getcode)).getCurrentTextColor());
        requestSmsCode(activity, "13800000031", false);
        logIn(activity, Backend.state().smsCodes.get("13800000031"));

        String token = ApplicationProvider.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("token", "");
        // The token saved in the "user" preferences must belong to backend user 31 and match
        // USER_TOKEN.
        assertEquals(31, Backend.state().user(token).get("id").getAsInt());
        assertEquals(token, CommonContants.USER_TOKEN);
        assertEquals(CommonContants.LOGIN_RESULT_CODE, shadowOf(activity).getResultCode());
        // Exactly one login event is posted.
        assertEquals(1, listener.events.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewAccountIsSetUpAndWhatTheCallerAskedForOpensAfterLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // This number has no account, so login must start the set-up screen.
        requestSmsCode(activity, "13900000099", false);
        logIn(activity, Backend.state().smsCodes.get("13900000099"));
        assertEquals(ImproveUserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The caller asks for an activity by class name, with action true and a bundle; after
        // login that activity opens carrying the bundle's index, 2 here.
        Bundle bundle = new Bundle();
        bundle.putInt("index", 2);
        Intent asked = new Intent().putExtra("action", true)
                .putExtra("className", MyContentActivity.class.getName()).putExtra("bundle", bundle);
        activity = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
        requestSmsCode(activity, "13800000031", false);
        logIn(activity, Backend.state().smsCodes.get("13800000031"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("index", 0));

        // With isGoWeb, the url is posted to the bus as a WebActivityEvent, and the listener keeps
        // it as the first page.
        activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("isGoWeb", true).putExtra("url", "WebView?url=new-exclusive")).setup().get();
        requestSmsCode(activity, "13800000031", false);
        logIn(activity, Backend.state().smsCodes.get("13800000031"));
        assertEquals("WebView?url=new-exclusive", listener.pages.get(0));
    }

    @Test
    public void refusesAMissingPhoneAWrongPictureCodeAndAWrongSmsCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // With no phone typed, tapping for the code only shows a toast.
        activity.findViewById(R.id.login_getcode).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // A wrong picture code shows an error toast and changes the button text, and the backend
        // records no SMS code.
        PictureVerCodeDialog dialog = requestSmsCode(activity, "13800000031", true);
        assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("输入有误", ((TextView) dialog.getView().findViewById(R.id.btn_confirm)).getText().toString());
        assertEquals(null, Backend.state().smsCodes.get("13800000031"));

        requestSmsCode(activity, "13800000031", false);
        // Changing the last digit of the real SMS code is refused, and the token stays empty.
        logIn(activity, other(Backend.state().smsCodes.get("13800000031")));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", CommonContants.USER_TOKEN);
    }

    @Test
    public void weChatAndWeiboSignInReportNoLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // Neither sign-in path logs in: each shows its toast and USER_TOKEN stays empty.
        activity.findViewById(R.id.login_weixin).performClick();
        assertEquals("本设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.login_weibo).performClick();
        assertEquals("授权失败,请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("", CommonContants.USER_TOKEN);
    }

    /** Types the phone, asks for the code and answers the picture code dialog with the code it shows, or another. */
    public static PictureVerCodeDialog requestSmsCode(LoginActivity activity, String tel, boolean wrong) {
        // Clearing toasts first lets the final wait see only a toast caused by this request.
        ShadowToast.reset();
        // The photo_code row count is taken before the tap, so the wait can spot the new code; the
        // newest row holds the code the dialog shows.
        List<JsonObject> codes = Backend.state().rows("photo_code");
        int before = codes.size();
        ((EditText) activity.findViewById(R.id.login_phone)).setText(tel);
        activity.findViewById(R.id.login_getcode).performClick();
        // Keeps the last added PictureVerCodeDialog, since earlier requests in the same test may
        // leave older dialogs in the fragment manager.
        PictureVerCodeDialog dialog = (PictureVerCodeDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PictureVerCodeDialog && f.isAdded()).reduce((a, b) -> b).orElse(null);
        assertNotNull(dialog);
        Backend.idleUntil(() -> codes.size() > before, 5000);
        String code = codes.get(codes.size() - 1).get("code").getAsString();
        code = wrong ? other(code) : code;
        ((EditText) dialog.getView().findViewById(R.id.et_code)).setText(code);
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        // Waits for any toast, so this returns once the code request has been answered, either
        // way.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        return dialog;
    }

    /** A code of the same length that differs from the given one in its last digit. */
    private static String other(String code) {
        // Bumps the last digit and wraps 9 to 0, keeping the length: "4821" becomes "4822" and
        // "4829" becomes "4820".
        char last = code.charAt(code.length() - 1);
        return code.substring(0, code.length() - 1) + (last == '9' ? '0' : (char) (last + 1));
    }

    public static void logIn(LoginActivity activity, String smsCode) {
        // Toasts are cleared so that a toast from before cannot end the wait.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.login_code)).setText(smsCode);
        activity.findViewById(R.id.login_txtlogin).performClick();
        // Either outcome ends the wait: the activity finishing on success, or a toast on failure.
        Backend.idleUntil(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null, 5000);
    }
}
