/*
 * Exercises the settings screen and the phone-binding screen against the in-process backend. Each
 * test starts from a reset backend and an empty static token, logs in a seeded user where needed,
 * clicks views, and waits with Backend.idleUntil for the asynchronous requests to land. Results
 * are read from three places: the backend's rows, the "user" SharedPreferences, and the intents or
 * result codes Robolectric records. Binding spans two activities, so the intent the settings
 * screen starts is fed to a separately built BindPhoneActivity, and that activity's result code is
 * handed back with receiveResult.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LoginType;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings, account binding (BindPhoneActivity), cache, log out. */
@RunWith(RobolectricTestRunner.class)
public class NewSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.state().reset();
        // Emptying the static token means no test starts with a login left over from an earlier
        // one.
        CommonContants.USER_TOKEN = "";
    }

    @Test
    public void showsTheBoundPhoneAndLogsOut() {
        String token = Backend.logIn("13800000031");
        NewSettingActivity activity = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        // The bind-phone row turns disabled once the profile with its phone has loaded, which is
        // what the wait watches for; the WeChat row stays enabled.
        Backend.idleUntil(() -> !activity.findViewById(R.id.new_setting_bind_phone).isEnabled(), 5000);
        assertTrue(activity.findViewById(R.id.new_setting_bind_wx).isEnabled());

        activity.findViewById(R.id.new_setting_logout).performClick();
        // Logging out finishes the activity, so isFinishing marks the end of the request.
        Backend.idleUntil(activity::isFinishing, 5000);
        // The token must be gone from both the backend and the stored preferences.
        assertNull(Backend.state().user(token));
        assertEquals("", ApplicationProvider.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("token", ""));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flag check shows MainActivity is started with the task cleared, not pushed on top of
        // the settings screen.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void bindsAPhoneAndClearsTheCache() throws Exception {
        Backend.logIn("13800000033");
        // The user's live backend row is fetched and its tel blanked, so the screen loads an
        // account without a phone. The same object is read again after binding.
        JsonObject user = Backend.state().find("user", "tel", "13800000033");
        user.addProperty("tel", "");
        NewSettingActivity activity = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        activity.findViewById(R.id.new_setting_bind_phone).performClick();
        Intent bind = shadowOf(activity).getNextStartedActivity();
        // The started intent carries bind=true and is passed unchanged to the BindPhoneActivity
        // built next.
        assertTrue(bind.getBooleanExtra("bind", false));

        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        enterPhoneAndCode(bindPhone, "13800000033");
        Backend.idleUntil(bindPhone::isFinishing, 5000);
        assertEquals("13800000033", user.get("tel").getAsString());
        // Without handing the result code back, the settings screen's result handling never runs
        // and the 绑定成功 toast is not shown.
        shadowOf(activity).receiveResult(bind, shadowOf(bindPhone).getResultCode(), null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // An empty file in the cache directory gives the clear-cache action something to delete;
        // its removal proves the cache was cleared.
        File cached = new File(activity.getCacheDir(), "img.cache");
        assertTrue(cached.createNewFile());
        activity.findViewById(R.id.new_setting_delete).performClick();
        // The confirm button lives in the latest popup window, not in the activity's own views.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.layout_pop_dialog_confirm).performClick();
        assertFalse(cached.exists());
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());
    }

    /** A phone login in BindPhoneActivity stores the token with the user, and the gender in its one form. */
    @Test
    public void bindPhoneLoginStoresTheToken() {
        // THIRD_TYPE set to PHONE makes the screen act as phone login, which the 手机号登录 title
        // confirms.
        CommonContants.THIRD_TYPE = LoginType.PHONE;
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        assertEquals("手机号登录", ((TextView) activity.findViewById(R.id.bind_phone_title)).getText().toString());
        enterPhoneAndCode(activity, "13800000032");
        Backend.idleUntil(activity::isFinishing, 5000);
        String token = ApplicationProvider.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("token", "");
        // The token saved in preferences resolves in the backend to user 32, so the login stored
        // the token that belongs to that user.
        assertEquals(32, Backend.state().user(token).get("id").getAsInt());
        assertEquals("男", ApplicationProvider.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("gender", ""));
        // LOGIN_RESULT_CODE is the result the screen leaves for whoever started it.
        assertEquals(CommonContants.LOGIN_RESULT_CODE, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusesABadPhoneAndUninstalledPlatforms() {
        Backend.logIn("13800000031");
        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bindPhone.findViewById(R.id.bind_phone_phone)).setText("238 0000 0031");
        // The number entered above, which starts with 2, fails the phone check, so sending the
        // code stops at the 手机号输入有误 toast.
        bindPhone.findViewById(R.id.bind_phone_send_code).performClick();
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());

        NewSettingActivity activity = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        // Robolectric has neither client installed, so each platform button shows its
        // not-installed toast.
        activity.findViewById(R.id.new_setting_bind_wx).performClick();
        assertEquals("本设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.new_setting_bind_weibo).performClick();
        assertEquals("本设备未安装微博客户端", ShadowToast.getTextOfLatestToast());
    }

    /** Types the phone, sends the code (through the captcha's stand-in, which validates the call) and types it. */
    private static void enterPhoneAndCode(BindPhoneActivity activity, String tel) {
        ((EditText) activity.findViewById(R.id.bind_phone_phone)).setText(tel);
        activity.findViewById(R.id.bind_phone_send_code).performClick();
        // Waits until the backend has recorded a code for this number, then types that exact code
        // before submitting.
        Backend.idleUntil(() -> Backend.state().smsCodes.containsKey(tel), 5000);
        ((EditText) activity.findViewById(R.id.bind_phone_verify_code)).setText(Backend.state().smsCodes.get(tel));
        activity.findViewById(R.id.bind_phone_code).performClick();
    }
}
