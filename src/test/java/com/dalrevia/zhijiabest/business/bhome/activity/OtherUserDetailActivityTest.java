/*
 * Tests the user page, which is a web page that sends messages back to the screen through a
 * JavaScript bridge. The pageCalls helper stands in for the page's script. It finds the object
 * that the screen registered on the web view, calls its notice method with a message, then lets
 * the main looper run. Each test opens user 2's page after a login, sends one message, and checks
 * which activity, if any, the screen started. One test also checks that no login cookie is set for
 * a page on another host.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user's page is the H5 page of that user, driven through its bridge. */
@RunWith(RobolectricTestRunner.class)
public class OtherUserDetailActivityTest {

    /** What the page's script does: WebViewJavascriptBridge.callHandler("zj_call", data). */
    private static void pageCalls(WebView page, String data) throws Exception {
        // Robolectric's shadow WebView keeps the objects added with addJavascriptInterface, so the
        // bridge can be called directly with no script engine.
        Object bridge = shadowOf(page).getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getMethod("notice", String.class);
        // The method is called by reflection, and setAccessible lets the call through even when
        // the bridge's class is not public.
        notice.setAccessible(true);
        // The message has the bridge's shape: a handler name and the data as raw JSON, so the data
        // argument must already be valid JSON text.
        notice.invoke(bridge, "{\"handlerName\":\"zj_call\",\"data\":" + data + "}");
        // The handler's work may be posted to the main thread, so the looper is idled before the
        // caller checks what was started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUsersPageLoadsAndOpensAnotherUsersPage() throws Exception {
        Backend.logIn("13800000001");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OtherUserDetailActivity.class)
                .putExtra("user_id", 2);
        OtherUserDetailActivity activity = Robolectric.buildActivity(OtherUserDetailActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.my_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The page URL is built from USER_DETAIL and ends with the user id taken from the intent.
        assertTrue(url, url.startsWith(UrlContants.USER_DETAIL) && url.endsWith("&user_id=2"));

        // Data that is a JSON string, not an object, is ignored: no screen is started.
        pageCalls(page, "\"not a message\"");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An open message with a zj/userdetail/ path opens another user page; the last path part,
        // 3, becomes the user_id extra.
        pageCalls(page, "{\"name\":\"open\",\"args\":{\"url\":\"zj/userdetail/3\"}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherUserDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("user_id", 0));
    }

    @Test
    public void anOpenLinkWithOneSlashOpensNothing() throws Exception {
        Backend.logIn("13800000001");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OtherUserDetailActivity.class)
                .putExtra("user_id", 2);
        OtherUserDetailActivity activity = Robolectric.buildActivity(OtherUserDetailActivity.class, intent).setup().get();
        // A zj path with a single slash does not match a target here, so nothing is started.
        pageCalls(activity.findViewById(R.id.my_webview), "{\"name\":\"open\",\"args\":{\"url\":\"zj/myOrder\"}}");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPageOpenedOnAnotherHostGetsNoLoginCookie() throws Exception {
        // logIn returns the token, which is then looked for in the other host's cookie.
        String token = Backend.logIn("13800000001");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OtherUserDetailActivity.class)
                .putExtra("user_id", 2);
        OtherUserDetailActivity activity = Robolectric.buildActivity(OtherUserDetailActivity.class, intent).setup().get();
        String other = "https://pages.other.example/promo/1";
        pageCalls(activity.findViewById(R.id.my_webview), "{\"name\":\"open\",\"args\":{\"url\":\"" + other + "\"}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), next.getComponent().getClassName());
        // Building the web screen runs its setup, where any cookies for the page would be set,
        // before the cookie store is read.
        Robolectric.buildActivity(NewWebActivity.class, next).setup();
        String cookie = CookieManager.getInstance().getCookie(other);
        // The check passes when the other host has no cookie or its cookie lacks this token.
        assertFalse(cookie, cookie != null && cookie.contains("token=" + token));
    }
}
