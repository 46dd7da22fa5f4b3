/*
 * Runs MainActivity's home tab under Robolectric against the test Backend. Each test first edits
 * the backend's profile or module rows, or the cached profile, to set up one case. homeWith
 * launches the activity, feed finds the HomeFragment's list, and it waits until the adapter holds
 * the expected number of rows. Tests then scroll to a row and poll with find until that row's text
 * is laid out. Only laid-out views are searched, so scrolling must come before each wait.
 */
package com.dalrevia.zhijiabest.business.bhome.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.common.cache.SpCacheHelper;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Home tab lays out the modules of the home profile and fills each from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Each test changes the shared Backend rows, so the state is reset first; without this one
        // test's edits would carry into the next.
        Backend.state().reset();
    }

    /**
     * Returns rv_content from the first HomeFragment among the activity's fragments; an
     * AssertionError makes a missing tab fail with a message.
     */
    private static RecyclerView feed(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView().findViewById(R.id.rv_content);
            }
        }
        throw new AssertionError("no Home tab");
    }

    /** The first view under root showing this text. */
    private static View find(View root, String text) {
        // Search is depth-first and pre-order, and the text must match exactly, not as a
        // substring.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The first match in child order wins; null comes back when no view under root
                // shows the text.
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The one-element array lets the caller and the idleUntil lambda share the list view, since a
     * lambda can only capture an effectively final variable.
     */
    private static MainActivity homeWith(RecyclerView[] feed, int blocks) {
        // Each call builds a new activity, so calling twice, as the cache tests do, rebinds
        // feed[0] to the second activity's list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        feed[0] = feed(main);
        // The count must equal blocks exactly: 13 for the backend's profile, 12 with one module
        // emptied, 3 for the app's own profile. A row that should have been dropped therefore
        // makes the wait fail.
        Backend.idleUntil(() -> feed[0].getAdapter() != null && feed[0].getAdapter().getItemCount() == blocks, 10000);
        return main;
    }

    @Test
    public void theFeedShowsEveryTemplateAndATapOpensTheGoods() {
        // a module of a template this version doesn't know is left out
        JsonObject future = new JsonObject();
        // The module is appended to the first profile's home content. Because the expected count
        // stays 13, the unknown template 10099 must take no row.
        future.addProperty("module_id", "future");
        future.addProperty("module_template_id", 10099);
        future.addProperty("sort", 13);
        Backend.state().rows("profile").get(0).getAsJsonObject("home").getAsJsonArray("content").add(future);
        RecyclerView[] feed = new RecyclerView[1];
        MainActivity main = homeWith(feed, 13);
        // every block binds its data: a title of each kind of block
        String[] titles = {"逛场景", "精选好物", "灵感", "体验家", "本周推荐", "分类好物", "智家实验室", "活动专区", "品质生活 从家开始"};
        // at[i] is the adapter position scrolled to for titles[i]; the two arrays pair by index
        // and have the same length.
        int[] at = {2, 3, 4, 5, 6, 8, 9, 10, 12};
        for (int i = 0; i < titles.length; i++) {
            // RecyclerView binds only rows near the screen, so each position is scrolled into view
            // before its title is awaited.
            feed[0].scrollToPosition(at[i]);
            String title = titles[i];
            Backend.idleUntil(() -> find(feed[0], title) != null, 5000);
        }
        feed[0].scrollToPosition(11);
        Backend.idleUntil(() -> find(feed[0], "实木餐桌") != null, 5000);
        View goods = find(feed[0], "实木餐桌");
        // Climbs from the goods name to the first ancestor that has a click listener, which is the
        // view the tap must hit.
        while (!goods.hasOnClickListeners()) {
            goods = (View) goods.getParent();
        }
        goods.performClick();
        // The shadow records the started intent instead of launching it. getIntExtra falls back to
        // 0, so a missing id would fail the check for 2.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsInfoNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    /** A colour in the short form (#999) in a block's style leaves the block's texts showing. */
    @Test
    public void aShortColourInABlocksStyleLeavesItShowing() {
        // Sets desc_color on the slogan module's style to the three-digit form before launch. Row
        // 12, scrolled to below, holds that block.
        Backend.state().find("module", "_id", "slogan").getAsJsonObject("style").addProperty("desc_color", "#999");
        RecyclerView[] feed = new RecyclerView[1];
        homeWith(feed, 13);
        feed[0].scrollToPosition(12);
        Backend.idleUntil(() -> find(feed[0], "正品保障 · 极速配送") != null, 5000);
    }

    @Test
    public void withoutAServerProfileTheAppsOwnProfileIsShown() {
        // With no profile rows on the server, the feed must be laid out from the app's own
        // profile, which gives 3 rows.
        Backend.state().rows("profile").clear();
        RecyclerView[] feed = new RecyclerView[1];
        homeWith(feed, 3);
        Backend.idleUntil(() -> find(feed[0], "北欧布艺沙发") != null, 5000);
    }

    @Test
    public void afterOneLoadTheCachedProfileStandsInForAFailedOne() {
        RecyclerView[] feed = new RecyclerView[1];
        homeWith(feed, 13);
        // Order matters: the first launch loads and caches the profile, then the server's rows are
        // cleared. The second launch must still reach 13 rows from the cache.
        Backend.state().rows("profile").clear();
        homeWith(feed, 13);
    }

    /** The cached profile's time has ended and the server has none now: the home is still laid out from the cache. */
    @Test
    public void aCachedProfileWhoseTimeHasEndedStillLaysOutTheHomeWhenTheServerHasNone() {
        RecyclerView[] feed = new RecyclerView[1];
        homeWith(feed, 13);
        // Reads the cached list under DYNAMIC_PROFILE, sets end_time to 1 on its first profile,
        // and commits it back before the server's rows are cleared.
        List<JsonObject> cached = SpCacheHelper.getConfig().getListData("DYNAMIC_PROFILE", JsonObject.class);
        cached.get(0).addProperty("end_time", 1);
        SpCacheHelper.getConfig().putList("DYNAMIC_PROFILE", cached).doCommit();
        Backend.state().rows("profile").clear();
        homeWith(feed, 13);
    }

    /** A module whose content is empty takes no row, and the blocks after it show. */
    @Test
    public void aModuleWithoutContentTakesNoRow() {
        // An empty content array on the inspiration module drops the row count from 13 to 12.
        Backend.state().find("module", "_id", "inspiration").add("content", new JsonArray());
        RecyclerView[] feed = new RecyclerView[1];
        homeWith(feed, 12);
        // Rows after the dropped one move up by one, so 体验家 is found near position 4, one before
        // its place in the first test.
        feed[0].scrollToPosition(4);
        Backend.idleUntil(() -> find(feed[0], "体验家") != null, 5000);
        // Only laid-out views are searched, so this checks that 灵感 is absent from the rows on
        // screen.
        assertNull(find(feed[0], "灵感"));
    }

    /** A category of the directory block without goods gets an empty page; the block and its tabs show. */
    @Test
    public void aDirectoryCategoryWithoutGoodsGetsAnEmptyPage() {
        // Empties the goods list of the first category in the directory module's first content
        // entry. The row count stays 13.
        Backend.state().find("module", "_id", "directory").getAsJsonArray("content").get(0).getAsJsonObject()
                .getAsJsonArray("category").get(0).getAsJsonObject().add("list", new JsonArray());
        RecyclerView[] feed = new RecyclerView[1];
        homeWith(feed, 13);
        feed[0].scrollToPosition(8);
        Backend.idleUntil(() -> find(feed[0], "灯具") != null, 5000);
    }
}
