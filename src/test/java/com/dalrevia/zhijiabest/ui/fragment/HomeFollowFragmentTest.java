/*
 * Tests the follow feed fragment against the fake Backend server. Each test logs in, seeds server
 * rows through followed, user and post, and adds the fragment to the bare Host activity with
 * commitNow so its view exists right away. It then waits with Backend.idleUntil for the
 * asynchronous answers to show up as RecyclerView children. After each test, resetBackend undoes
 * any RxJava scheduler override and restores the server state, including removed tokens and
 * changed rows.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.rtmp.TXVodPlayer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A 2000dp-tall screen, so more of the feed is laid out as children at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeFollowFragmentTest {

    /** A page of the app, as the fragments' host must be. */
    public static class Host extends BaseActivity {
        /**
         * Host has no layout of its own; the fragment goes into android.R.id.content.
         */
        @Override
        protected void loadViewLayout() {
        }

        @Override
        protected void setListener() {
        }
    }

    @After
    public void resetBackend() throws Exception {
        // Undoes the trampoline io scheduler that the second test installs.
        RxJavaPlugins.reset();
        Backend.state().reset();
    }

    /** home/follow_list: the posts of the users one follows, newest first, under the users one may follow. */
    @Test
    public void showsThePostsOfFollowedUsersAndUsersToFollow() {
        // followed() writes its follow row under user_id 1, which has to be this login's user for
        // the followed posts to show.
        Backend.logIn("13800000001");
        Backend.state().rows("post").clear();
        int followed = followed("木木");
        // With create_time 100, 200 and 300, newest first puts 书房一角 ahead of 原木风餐厅. 阿青 is not
        // followed, so his post stays out of the feed and he appears only as a user to follow.
        post(followed, 100, "原木风餐厅");
        int newer = post(followed, 200, "书房一角");
        post(user("阿青"), 300, "绿植和阳光");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeFollowFragment fragment = new HomeFollowFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView feed = fragment.getView().findViewById(R.id.homefollow_rv);
        List<TextView> titles = new ArrayList<>();
        // The list is rebuilt on each pass because rows bind as answers come in; children without
        // a title view, such as the header, are skipped.
        Backend.idleUntil(() -> {
            titles.clear();
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView title = feed.getChildAt(i).findViewById(R.id.homefollow_post_title);
                if (title != null) {
                    titles.add(title);
                }
            }
            return titles.size() == 2;
        }, 5000);
        assertEquals("书房一角", titles.get(0).getText().toString());
        assertEquals("原木风餐厅", titles.get(1).getText().toString());
        RecyclerView interest = feed.getChildAt(0).findViewById(R.id.homefollow_interest_rv);
        Backend.idleUntil(() -> interest.getChildCount() == 1, 5000);
        assertEquals("阿青", ((TextView) interest.getChildAt(0).findViewById(R.id.homefollow_interest_name)).getText());

        ((View) titles.get(0).getParent()).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newer, detail.getIntExtra("id", 0));
    }

    /** An answer that comes after the user has left the feed is dropped, and the app goes on. */
    @Test
    public void anAnswerAfterTheFeedIsLeftIsDropped() {
        Backend.logIn("13800000001");
        // the request is made at once, and its answer waits on the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeFollowFragment fragment = new HomeFollowFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment is removed before the main looper is idled, so the answer arrives to a
        // fragment with no view.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        // Delivering the late answer must not throw; the view stays null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getView());
    }

    /** A follow of a user one may follow that the server refuses shows the follow button again. */
    @Test
    public void aRefusedFollowOfAUserToFollowShowsTheFollowButtonAgain() {
        String token = Backend.logIn("13800000001");
        Backend.state().rows("post").clear();
        post(user("阿青"), 300, "绿植和阳光");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeFollowFragment fragment = new HomeFollowFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView feed = fragment.getView().findViewById(R.id.homefollow_rv);
        Backend.idleUntil(() -> feed.getChildCount() > 0
                && feed.getChildAt(0).findViewById(R.id.homefollow_interest_rv) != null
                && ((RecyclerView) feed.getChildAt(0).findViewById(R.id.homefollow_interest_rv)).getChildCount() == 1, 5000);
        RecyclerView interest = feed.getChildAt(0).findViewById(R.id.homefollow_interest_rv);
        View follow = interest.getChildAt(0).findViewById(R.id.homefollow_interest_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());

        // Without its token the server refuses the follow.
        Backend.state().tokens.remove(token);
        follow.performClick();
        // The button is hidden at once, before the server has answered.
        assertEquals(View.INVISIBLE, follow.getVisibility());
        Backend.idleUntil(() -> {
            // The test measures and lays out by hand on each pass, so the row bound again after
            // the refusal replaces the old child views.
            interest.measure(0, 0);
            interest.layout(0, 0, 1080, 400);
            View row = interest.getChildAt(0);
            return row.findViewById(R.id.homefollow_interest_follow).getVisibility() == View.VISIBLE
                    && row.findViewById(R.id.homefollow_interest_already).getVisibility() == View.INVISIBLE;
        }, 5000);
    }

    /** A playing video whose row is bound again, on a scroll away and back, stops with it. */
    @Test
    public void aPlayingVideoStopsWhenItsRowIsBoundAgain() {
        Backend.logIn("13800000001");
        Backend.state().rows("post").clear();
        int followed = followed("木木");
        // Nine image posts with times 0 to 8, then a post at time 100, which is the newest and so
        // comes first in the feed.
        for (int i = 0; i < 9; i++) {
            post(followed, i, "书房一角");
        }
        // The newest post is switched from forum_type 4 to 6; the test then looks for its player
        // under key 1 of txVodPlayerMap.
        Backend.state().find("post", "id", post(followed, 100, "原木风餐厅")).addProperty("forum_type", 6);
        // The fragment is given a connected Wi-Fi network, announced by the CONNECTIVITY_ACTION
        // broadcast below.
        shadowOf(ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeFollowFragment fragment = new HomeFollowFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        host.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView feed = fragment.getView().findViewById(R.id.homefollow_rv);
        Backend.idleUntil(() -> fragment.txVodPlayerMap.get(1) != null, 5000);
        // A one-pixel scroll sets off the fragment's scroll handling, after which the player at
        // key 1 is expected to play.
        feed.smoothScrollBy(0, 1);
        Backend.idleUntil(() -> fragment.txVodPlayerMap.get(1).getTxVodPlayer().isPlaying(), 5000);
        TXVodPlayer playing = fragment.txVodPlayerMap.get(1).getTxVodPlayer();

        // Scrolling far away and back binds the row again, which puts a new player under key 1;
        // the old player must have stopped.
        feed.scrollBy(0, 100000);
        feed.scrollBy(0, -100000);
        assertNotSame(playing, fragment.txVodPlayerMap.get(1).getTxVodPlayer());
        assertFalse(playing.isPlaying());
    }

    /**
     * Adds a user and a follow row from user_id 1 to that user, then returns the new user's id.
     */
    private static int followed(String nickname) {
        int followed = user(nickname);
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", 1);
        follow.addProperty("follow_id", followed);
        Backend.state().insert("follow", follow);
        return followed;
    }

    private static int user(String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", nickname);
        user.addProperty("avatar", "");
        user.addProperty("desc", "");
        // insert returns the stored row, with the id the state gave it.
        return Backend.state().insert("user", user).get("id").getAsInt();
    }

    /**
     * Adds an image post whose content is a single 600 by 600 image with no marks, and returns its
     * id; time becomes create_time, which orders the feed.
     */
    private static int post(int userId, long time, String desc) {
        JsonObject image = new JsonObject();
        image.addProperty("homeImg", "");
        image.addProperty("img_width", 600);
        image.addProperty("img_height", 600);
        image.add("mark", new JsonArray());
        JsonArray content = new JsonArray();
        content.add(image);
        JsonObject post = new JsonObject();
        post.addProperty("user_id", userId);
        post.addProperty("forum_type", 4);
        post.addProperty("create_time", time);
        post.addProperty("desc", desc);
        post.add("content", content);
        return Backend.state().insert("post", post).get("id").getAsInt();
    }
}
