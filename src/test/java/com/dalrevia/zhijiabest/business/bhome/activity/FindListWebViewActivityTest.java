/*
 * Tests the article screen as it is opened with an article URL that carries the current token. The
 * open helper builds that URL, starts the activity and checks that the web view loaded exactly
 * that URL. The likes helper counts the stored article likes of one user, so a test can check the
 * backend after each click. Every test starts with the backend reset and no token. Because the
 * token is read when the URL is built, a login must come before open. The tests cover the like and
 * comment counts, the comment screen's intent, like and unlike by a user, and a guest being sent
 * to log in.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.PostCommentActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

/** Reading an article and liking it, as the router opens an article. */
@RunWith(RobolectricTestRunner.class)
public class FindListWebViewActivityTest {

    /**
     * Set before each test; used to build intents and to reach the activity manager service.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        Backend.state().reset();
        // The token is cleared so that no login carries over between tests; open() reads it when
        // it builds the URL.
        CommonContants.USER_TOKEN = "";
    }

    private FindListWebViewActivity open(int id) {
        Intent intent = new Intent(app, FindListWebViewActivity.class)
                .putExtra("url", UrlContants.FINDLIST_URL + id + "&token=" + CommonContants.USER_TOKEN);
        FindListWebViewActivity activity = Robolectric.buildActivity(FindListWebViewActivity.class, intent).setup().get();
        // The loaded URL must match the extra exactly, so the screen passes the URL through
        // without changing it.
        assertEquals(intent.getStringExtra("url"),
                shadowOf((WebView) activity.findViewById(R.id.findlist_webview)).getLastLoadedUrl());
        return activity;
    }

    /**
     * Counts like rows of one user whose type is "1" and whose item_id is "2", which is the
     * article that the tests open; both are compared as text.
     */
    private static long likes(int user) {
        return Backend.state().where("like", "user_id", user)
                .filter(r -> "1".equals(State.text(r, "type")) && "2".equals(State.text(r, "item_id"))).count();
    }

    @Test
    public void anArticleShowsItsCountsAndOpensItsComments() {
        // A like by another user (id 5) is stored first, so the count shows 1 while the logged-in
        // user has not liked the article.
        JsonObject like = new JsonObject();
        like.addProperty("user_id", 5);
        like.addProperty("type", 1);
        like.addProperty("item_id", 2);
        Backend.state().rows("like").add(like);
        Backend.logIn("13800000001");
        FindListWebViewActivity activity = open(2);
        TextView likeCount = activity.findViewById(R.id.findlist_like);
        Backend.idleUntil(() -> "1".equals(likeCount.getText().toString()), 5000);
        assertEquals("0", ((TextView) activity.findViewById(R.id.findlist_comment)).getText().toString());

        activity.findViewById(R.id.findlist_comment_layout).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(2, comments.getIntExtra("id", 0));
        // The comment screen gets the article's id 2 and the same type 1 that the like rows use.
        assertEquals(1, comments.getIntExtra("type", 0));
    }

    @Test
    public void aLikeIsStoredAndTakenBackAndAGuestIsAskedToLogIn() {
        Backend.logIn("13800000001");
        FindListWebViewActivity activity = open(2);
        TextView likeCount = activity.findViewById(R.id.findlist_like);
        // The layout shows "0" before any answer; the article's info sets the like button's listener.
        Backend.idleUntil(() -> activity.findViewById(R.id.findlist_like_layout).hasOnClickListeners(), 5000);
        activity.findViewById(R.id.findlist_like_layout).performClick();
        // The count changes at once on the click, before the backend answers; the wait that
        // follows then checks that the row was stored.
        assertEquals("1", likeCount.getText().toString());
        Backend.idleUntil(() -> likes(1) == 1, 5000);
        activity.findViewById(R.id.findlist_like_layout).performClick();
        // A second click takes the like back: the count drops at once and the stored row goes
        // away.
        assertEquals("0", likeCount.getText().toString());
        Backend.idleUntil(() -> likes(1) == 0, 5000);

        // Clearing the token makes the same screen act for a guest without being rebuilt.
        CommonContants.USER_TOKEN = "";
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, FindListWebViewActivity.class);
        // The activity manager is made to report this screen as the top task before the guest's
        // click; the test then expects LoginActivity to be started from it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // Clears the record of activities started so far, so the check below can only see what the
        // guest's click started.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.findlist_like_layout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A guest's click changes neither the count nor the stored likes.
        assertEquals("0", likeCount.getText().toString());
        assertTrue(likes(1) == 0);
    }
}
