/*
 * Checks the Show tab of MainActivity: the rows its list builds from the stub server's designs and
 * posts, the activities those rows start, and what a like does when no user is logged in. showTab,
 * also used by CoinsTest, selects the tab through its radio button and returns the
 * HomeShowFragment the fragment manager then holds. Each test resets the server data and then logs
 * in, or clears the token, before building MainActivity, so the tab's first load already sees that
 * state. Row counts are awaited with Backend.idleUntil before any row is read.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import static com.dalrevia.zhijiabest.testutil.Views.row;
import static com.dalrevia.zhijiabest.testutil.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.ShowForumListActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** The Show tab shows my designs, the hot designs and the featured posts, and opens them. */
@RunWith(RobolectricTestRunner.class)
public class ShowTabTest {

    /** The Show tab as the program shows it: MainActivity, its second tab. */
    public static HomeShowFragment showTab(MainActivity main) {
        // Clicking the radio button is how the program switches tabs, so the fragment is looked up
        // only after the click.
        main.findViewById(R.id.rb_show).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeShowFragment) {
                return (HomeShowFragment) fragment;
            }
        }
        // Throws rather than returning null, so a caller fails here when the tab was never added.
        throw new AssertionError("no Show tab");
    }

    @Before
    public void setUp() throws Exception {
        // Only the data is reset here; each test sets up its own login state.
        Backend.state().reset();
    }

    @Test
    public void showsDesignsAndPostsAndOpensAPost() {
        Backend.logIn("13800000001");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = showTab(host).getView().findViewById(R.id.home_show_rv);
        // header, my designs, hot designs, the title and three posts
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 7, 5000);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("我的设计") && texts.contains("热门设计") && texts.contains("阳台的一角"));
        // Row 4 is the first of the three posts, because rows 0 to 3 are the header, my designs,
        // hot designs and the title.
        row(list, 4).findViewById(R.id.home_show_ins_cover).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first post is post 2, and it opens with type 4.
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals(4, next.getIntExtra("type", 0));
    }

    @Test
    public void aPostWhosePictureCameWithoutItsWidthIsShown() {
        // Before the tab loads, the img_width of post 2's first content item is set to 0; the post
        // must still be shown with its title.
        Backend.state().find("post", "id", 2).getAsJsonArray("content").get(0).getAsJsonObject().addProperty("img_width", 0);
        Backend.logIn("13800000001");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = showTab(host).getView().findViewById(R.id.home_show_rv);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 7, 5000);
        assertTrue(texts(list).contains("阳台的一角"));
    }

    @Test
    public void allTheFeaturedPostsOpenFromTheTitle() {
        Backend.logIn("13800000001");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = showTab(host).getView().findViewById(R.id.home_show_rv);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 7, 5000);
        // Row 3 is the featured-posts title; its more button starts the forum list, which is built
        // here from the started intent.
        row(list, 3).findViewById(R.id.show_title_more).performClick();
        Intent all = shadowOf(host).getNextStartedActivity();
        ShowForumListActivity forum = Robolectric.buildActivity(ShowForumListActivity.class, all).setup().get();
        RecyclerView posts = forum.findViewById(R.id.hot_diy_rv);
        // All three posts appear in the forum list.
        Backend.idleUntil(() -> posts.getAdapter().getItemCount() == 3, 5000);
        assertTrue(texts(posts).contains("设计师阿木"));
    }

    @Test
    public void aLikeWithoutLoginAsksForIt() {
        // An empty USER_TOKEN leaves the app logged out, and logIn is never called, so my designs
        // gets no row.
        CommonContants.USER_TOKEN = "";
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeShowFragment tab = showTab(host);
        // the login check reads the top activity of the running task, as the device reports it
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = host.getComponentName();
        // Installs that task as the one the ActivityManager shadow returns, so the login check
        // finds the host on top.
        shadowOf(host.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        RecyclerView list = tab.getView().findViewById(R.id.home_show_rv);
        // no designs of mine: header, hot designs, the title and three posts
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 6, 5000);
        int likes = Backend.state().rows("like").size();
        // Without my designs, the first post moves up to row 3.
        row(list, 3).findViewById(R.id.home_show_ins_like).performClick();
        // The like asks for a login by starting LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // One more looper step lets any request the tap started run before the like table is
        // compared with its size from before the tap.
        Backend.idleUntil(() -> true, 0);
        assertEquals(likes, Backend.state().rows("like").size());
    }
}
