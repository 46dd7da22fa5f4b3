/*
 * Drives SearchActivity and the older NewSearchAllActivity against Backend. A keyword is typed
 * into the box and submitted with the keyboard's search action. The tests wait for the result
 * lists' item counts, read the history that SearchActivity keeps as JSON in the "keyword"
 * preferences, test SearchBrandAdapter's filler cell directly, and search again after a recreate.
 * setUp resets Backend and clears the token, so every search runs as a guest.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchBrandAdapter;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchBrandBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.ui.activity.NewSearchAllActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Search goods, brands and designs from the search screen, with the history it keeps. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Used to read the "keyword" preferences, where the search history is stored.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        // An empty token makes the user a guest for these searches.
        CommonContants.USER_TOKEN = "";
    }

    private SearchActivity open() {
        // the user types by touch: the window is in touch mode, where a cleared focus stays cleared
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        return Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
    }

    /**
     * Returns 0 while the list or its adapter is still missing, so wait conditions can be polled
     * before the results fragment exists.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aKeywordShowsTheMatchingGoodsAndBrandAndGoesIntoTheHistory() {
        SearchActivity activity = open();
        RecyclerView hot = activity.findViewById(R.id.search_hot_rv);
        // Waits for the three hot keywords from Backend, so the screen has finished loading before
        // the search is typed.
        Backend.idleUntil(() -> count(hot) == 3, 10000);

        EditText box = activity.findViewById(R.id.search_mysearch);
        box.setText("北木");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search
        // key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // findViewById is repeated on each poll because the goods list only appears once the
        // results are added.
        Backend.idleUntil(() -> count(activity.findViewById(R.id.searchgoods_rv)) == 2, 10000);
        RecyclerView goods = activity.findViewById(R.id.searchgoods_rv);
        // The adapter count can reach 2 before layout, so this waits for the child views that
        // getChildAt reads.
        Backend.idleUntil(() -> goods.getChildCount() == 2, 10000);
        assertEquals("云朵布艺沙发", ((TextView) goods.getChildAt(0).findViewById(R.id.searchgoods_name)).getText().toString());
        Backend.idleUntil(() -> count(activity.findViewById(R.id.search_rv)) == 1, 10000);
        // The history is a JSON array string; after one search for "北木" it is ["北木"].
        assertEquals("[\"北木\"]", app.getSharedPreferences("keyword", Context.MODE_PRIVATE)
                .getString(SearchActivity.KEYWORD_SEARCH_HISTORY, ""));
    }

    /** The brand grid's filler cell, drawn in a holder that showed a brand before, opens no brand when tapped. */
    @Test
    public void theFillerCellOfTheBrandGridOpensNoBrand() {
        SearchActivity activity = open();
        // The second entry has only "isFill":1 and no title or url; it is the grid's filler cell.
        List<SearchBrandBean.DataBean> brands = new Gson().fromJson(
                "[{\"title\":\"北木家居\",\"url\":\"BrandDetail?id=1\"},{\"isFill\":1}]",
                new TypeToken<List<SearchBrandBean.DataBean>>() { }.getType());
        // The grid is never attached to the window; it only serves as the parent for creating a
        // holder, with two columns as on screen.
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 2));
        RecyclerView.Adapter adapter = new SearchBrandAdapter(activity, brands);
        // A single holder is bound first to the real brand and then to the filler. A click
        // listener left over from the first binding would open that brand, and the assertion would
        // catch it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        SearchActivity activity = open();
        EditText box = activity.findViewById(R.id.search_mysearch);
        // The box is still empty when search is pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> true, 0);
        // No results fragment is added for an empty keyword.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.search_fragment_container));
        // Reading back the default "" shows that nothing was written to the history.
        assertEquals("", app.getSharedPreferences("keyword", Context.MODE_PRIVATE)
                .getString(SearchActivity.KEYWORD_SEARCH_HISTORY, ""));
    }

    /** After the older five-tab results screen is recreated, a new search reaches the tabs on screen. */
    @Test
    public void aSearchAfterTheOlderResultsScreenIsRecreatedShowsTheNewGoods() {
        // The controller is kept so the activity can be recreated later.
        ActivityController<NewSearchAllActivity> controller = Robolectric.buildActivity(NewSearchAllActivity.class,
                new Intent(app, NewSearchAllActivity.class).putExtra("keyword", "北木")).setup();
        Backend.idleUntil(() -> count(controller.get().findViewById(R.id.searchgoods_rv)) == 2, 10000);
        // recreate replaces the activity instance; from then on controller.get() returns the new
        // one, which is why each lookup below goes through it.
        controller.recreate();
        Backend.idleUntil(() -> count(controller.get().findViewById(R.id.searchgoods_rv)) == 2, 10000);
        EditText box = controller.get().findViewById(R.id.newsearch_all_search);
        box.setText("亚麻");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "亚麻" matches one good, so a count of 1 proves the new results reached the tabs now on
        // screen.
        Backend.idleUntil(() -> count(controller.get().findViewById(R.id.searchgoods_rv)) == 1, 10000);
    }
}
