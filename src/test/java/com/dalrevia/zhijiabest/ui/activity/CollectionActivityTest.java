/*
 * Exercises CollectionActivity's three tabs (finds, goods and homes) against the stub server.
 * Collected items are rows in the server's like table, with a type (1 for articles, 0 for goods, 2
 * for homes) and an item_id pointing at the collected row. Helpers find a tab's fragment by exact
 * class and read its list through collection_zhijia_rv, while Backend.idleUntil waits for rows or
 * the empty layout to appear. The homes tests follow a home to its web page, refresh after its
 * like is gone, and report a failed request to a fragment whose activity was destroyed. The server
 * data is reset after each test.
 */
package com.dalrevia.zhijiabest.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.ui.fragment.CollectFindFragment;
import com.dalrevia.zhijiabest.ui.fragment.CollectSkuFragment;
import com.dalrevia.zhijiabest.ui.fragment.CollectZhijiaFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @After
    public void resetBackend() throws Exception {
        // Reset runs after each test, so a test that fails midway still leaves the default data
        // for the next one.
        Backend.state().reset();
    }

    /** user_likelist: each tab lists what the user has collected of its kind, the last first; an empty kind says so. */
    @Test
    public void listsTheCollectedFindsAndGoodsUnderTheirTabs() {
        Backend.logIn("13800000001");
        // Two articles and two goods are collected in order; the list shows the last collected
        // first, so the second of each kind is expected at the top.
        collect(1, "article", "title", "小户型收纳");
        collect(1, "article", "title", "北欧风客厅");
        collect(0, "goods", "pname", "云朵沙发");
        int sideTable = collect(0, "goods", "pname", "橡木边几");
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CollectionActivity.class)).setup().get();

        // firstTitle waits until the finds list has both rows before reading row 0.
        assertEquals("北欧风客厅", firstTitle(activity, CollectFindFragment.class));
        TabLayout tabs = activity.findViewById(R.id.collection_tablayout);
        tabs.getTabAt(1).select();
        assertEquals("橡木边几", firstTitle(activity, CollectSkuFragment.class));
        // Tapping the first goods row starts GoodsInfoNewActivity for the side table, the goods
        // collected last.
        list(activity, CollectSkuFragment.class).getChildAt(0).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsInfoNewActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(sideTable, goods.getIntExtra("id", 0));

        // No home is collected in this test, so the homes tab's empty layout must become visible.
        tabs.getTabAt(2).select();
        Backend.idleUntil(() -> fragment(activity, CollectZhijiaFragment.class) != null
                && fragment(activity, CollectZhijiaFragment.class).getView()
                .findViewById(R.id.collection_zhijia_layout).getVisibility() == View.VISIBLE, 5000);
    }

    /** A collected home opens its page; a link there that names no goods loads in the page, a goods link opens the goods. */
    @Test
    public void aCollectedHomesPageFollowsItsLinks() {
        CollectionActivity activity = homesTabWithHomeOne();
        // The only row is home 1.
        list(activity, CollectZhijiaFragment.class).getChildAt(0).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhiJiaWebActivity.class.getName(), home.getComponent().getClassName());

        ZhiJiaWebActivity page = Robolectric.buildActivity(ZhiJiaWebActivity.class, home).setup().get();
        WebView web = page.findViewById(R.id.zhijia_webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link that names no goods returns false, leaving it to load in the WebView, and starts
        // nothing.
        assertFalse(client.shouldOverrideUrlLoading(web, UrlContants.MY_ABOUT));
        assertNull(shadowOf(page).getNextStartedActivity());
        // A link of the form BASE_URL + goods/<id> starts an activity with that id, here 102.
        client.shouldOverrideUrlLoading(web, UrlContants.BASE_URL + "goods/102");
        assertEquals(102, shadowOf(page).getNextStartedActivity().getIntExtra("id", 0));
    }

    /** A pull to refresh after the only collected home was removed elsewhere empties the list and says so. */
    @Test
    public void aRefreshAfterTheLastHomeWasRemovedShowsTheEmptyLayout() {
        CollectionActivity activity = homesTabWithHomeOne();

        // The like rows are removed straight from the server's tables, as though the home had been
        // removed elsewhere.
        Backend.state().tables.get("like").clear();
        View page = fragment(activity, CollectZhijiaFragment.class).getView();
        ((SmartRefreshLayout) page.findViewById(R.id.collection_zhijia_swipe)).autoRefresh();
        // The refresh finds no homes: the empty layout shows and the list is hidden.
        Backend.idleUntil(() -> page.findViewById(R.id.collection_zhijia_layout).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, list(activity, CollectZhijiaFragment.class).getVisibility());
    }

    /** The homes' list request fails only after the user left the screen. */
    @Test
    public void aHomesRequestFailingAfterTheUserLeftIsDropped() {
        Backend.logIn("13800000001");
        ActivityController<CollectionActivity> screen = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CollectionActivity.class)).setup();
        ((TabLayout) screen.get().findViewById(R.id.collection_tablayout)).getTabAt(2).select();
        // Waits until the homes fragment has a view, so a reference to it can be kept after the
        // activity ends.
        Backend.idleUntil(() -> fragment(screen.get(), CollectZhijiaFragment.class) != null
                && fragment(screen.get(), CollectZhijiaFragment.class).getView() != null, 5000);
        CollectZhijiaFragment homes = (CollectZhijiaFragment) fragment(screen.get(), CollectZhijiaFragment.class);
        // The activity goes through pause, stop and destroy before the failure callback is called;
        // the test passes if that call throws nothing.
        screen.pause().stop().destroy();
        // the list request fails only now
        homes.getCollectionError();
    }

    /** User 1, logged in, has collected home 1: the screen on its homes tab, once it lists that home. */
    private static CollectionActivity homesTabWithHomeOne() {
        Backend.logIn("13800000001");
        JsonObject like = new JsonObject();
        like.addProperty("user_id", 1);
        like.addProperty("type", 2);
        like.addProperty("item_id", 1);
        // A like of type 2 with item_id 1 collects home 1 for user 1.
        Backend.state().insert("like", like);
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CollectionActivity.class)).setup().get();
        ((TabLayout) activity.findViewById(R.id.collection_tablayout)).getTabAt(2).select();
        // Waits until the homes list shows exactly that one home before returning.
        Backend.idleUntil(() -> fragment(activity, CollectZhijiaFragment.class) != null
                && list(activity, CollectZhijiaFragment.class).getChildCount() == 1, 5000);
        return activity;
    }

    /**
     * Inserts a row holding the title under the given field, then a like of user 1 with the given
     * type that points at the id the server assigned. It returns that id, so a test can check what
     * a tap opens.
     */
    private static int collect(int type, String table, String field, String title) {
        JsonObject item = new JsonObject();
        item.addProperty(field, title);
        int id = Backend.state().insert(table, item).get("id").getAsInt();
        JsonObject like = new JsonObject();
        like.addProperty("user_id", 1);
        like.addProperty("type", type);
        like.addProperty("item_id", id);
        Backend.state().insert("like", like);
        return id;
    }

    /**
     * Matches the exact class and not subclasses; it returns null while the tab's fragment has not
     * been added, which the waits test for.
     */
    private static Fragment fragment(CollectionActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView list(CollectionActivity activity, Class<?> type) {
        // Each tab's list is looked up by the same id, collection_zhijia_rv.
        return fragment(activity, type).getView().findViewById(R.id.collection_zhijia_rv);
    }

    private static String firstTitle(CollectionActivity activity, Class<?> type) {
        // Waits for two rows, the number of each kind the first test collects.
        Backend.idleUntil(() -> list(activity, type).getChildCount() == 2, 5000);
        return ((TextView) list(activity, type).getChildAt(0).findViewById(R.id.title_item_couponsku)).getText().toString();
    }
}
