/*
 * Exercises NewWebActivity: the URL it loads, the cookies it sets, and what page calls through the
 * JavaScript bridge do. open builds the activity with a "url" extra, and pageCalls feeds a message
 * to the "zj_call" handler as the page's script would. Each test then checks the started intent,
 * the cookies or the saved token. setUp resets Backend and logs in a user, whose token the cookie
 * assertions look for.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wendu.webviewjavascriptbridge.WVJBWebView;

/** An in-app web page: its URL and cookies, and the page's calls through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class NewWebTest {

    /**
     * Used to read the "user" preferences that the token change writes.
     */
    private final Context app = ApplicationProvider.getApplicationContext();
    /**
     * The login token that Backend issued, expected inside the page's cookie.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        token = Backend.logIn("13800000001");
    }

    /**
     * Package-static so that CustomerServiceTest can reuse it. setup() takes the activity through
     * create, start and resume, so the page load has begun by the time it returns.
     */
    static NewWebActivity open(String url) {
        return Robolectric.buildActivity(NewWebActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NewWebActivity.class).putExtra("url", url))
                .setup().get();
    }

    /** The page calls the app's bridge handler "zj_call", as its script does through WebViewJavascriptBridge. */
    static void pageCalls(NewWebActivity activity, String data) throws Exception {
        WVJBWebView web = activity.findViewById(R.id.new_webview);
        // No script runs under Robolectric, so the bridge object is taken from the WebView's
        // shadow, where it was registered as "WVJBInterface".
        Object bridge = shadowOf(web).getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getMethod("notice", String.class);
        // setAccessible lets invoke reach notice even when the interface's class is not public.
        notice.setAccessible(true);
        // data is pasted in raw, so callers pass JSON object text such as
        // {"name":"open","args":{...}}, which becomes the envelope's "data" field.
        notice.invoke(bridge, "{\"handlerName\":\"zj_call\",\"data\":" + data + "}");
        // The condition is already true and the limit is zero: this is one idle pass, so the
        // handler's effects are in place before the caller asserts.
        Backend.idleUntil(() -> true, 0);
    }

    @Test
    public void thePageLoadsWithTheLoginCookieAndItsCallsOpenScreensAndKeepTheToken() throws Exception {
        String url = UrlContants.ORDER_DETAIL + "1";
        NewWebActivity activity = open(url);
        // The activity loads the given URL unchanged.
        assertEquals(url, shadowOf((WVJBWebView) activity.findViewById(R.id.new_webview)).getLastLoadedUrl());
        String cookie = CookieManager.getInstance().getCookie(url);
        // The cookie is the assertion message, so a failure shows what was actually set.
        assertTrue(cookie, cookie.contains("token=" + token) && cookie.contains("firstInPage=1"));

        // The link "zj/goodsDetail/3" maps to GoodsInfoNewActivity, with 3 passed as the int extra
        // "id".
        pageCalls(activity, "{\"name\":\"open\",\"args\":{\"url\":\"zj/goodsDetail/3\"}}");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsInfoNewActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(3, goods.getIntExtra("id", 0));

        // The new token must reach both the in-memory CommonContants.USER_TOKEN and the "user"
        // preferences.
        pageCalls(activity, "{\"name\":\"changeShortToken\",\"args\":{\"shortToken\":\"t2\"}}");
        assertEquals("t2", CommonContants.USER_TOKEN);
        assertEquals("t2", app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", ""));
    }

    @Test
    public void aPageOpenedOnAnotherHostGetsNoLoginCookie() throws Exception {
        NewWebActivity activity = open(UrlContants.ORDER_DETAIL + "1");
        String other = "https://pages.other.example/promo/1";
        pageCalls(activity, "{\"name\":\"open\",\"args\":{\"url\":\"" + other + "\"}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), next.getComponent().getClassName());
        // Building the started page runs its setup, which is where any cookie for that URL would
        // be set.
        Robolectric.buildActivity(NewWebActivity.class, next).setup();
        String cookie = CookieManager.getInstance().getCookie(other);
        // getCookie may return null when nothing was set for that host, so the check passes on
        // null or on a cookie without the token.
        assertFalse(cookie, cookie != null && cookie.contains("token=" + token));

        // As a contrast, a page on the app's own host does get the token.
        String own = UrlContants.MY_COLLECT;
        pageCalls(activity, "{\"name\":\"open\",\"args\":{\"url\":\"" + own + "\"}}");
        Robolectric.buildActivity(NewWebActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        cookie = CookieManager.getInstance().getCookie(own);
        assertTrue(cookie, cookie.contains("token=" + token));
    }

    @Test
    public void anOpenLinkWithOneSlashOpensNothing() throws Exception {
        NewWebActivity activity = open(UrlContants.ORDER_DETAIL + "1");
        // Unlike "zj/goodsDetail/3", this link has a single slash and leads to no screen.
        pageCalls(activity, "{\"name\":\"open\",\"args\":{\"url\":\"zj/myOrder\"}}");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCallWithoutItsArgumentsDoesNothing() throws Exception {
        NewWebActivity activity = open(UrlContants.ORDER_DETAIL + "1");
        // An "open" call whose args have no url starts nothing.
        pageCalls(activity, "{\"name\":\"open\",\"args\":{}}");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
