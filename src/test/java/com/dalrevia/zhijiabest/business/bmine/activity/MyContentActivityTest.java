/*
 * Tests MyContentActivity for a logged-in user opened at tab index 1. It checks the tab titles'
 * counts and the posts in each MyPostFragment. posts finds a tab fragment by its "type" argument
 * and reads its adapter's data, and texts joins the titles' texts. Each test resets the backend,
 * logs in, opens the screen, then polls until the data has loaded.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserForumListBean;
import com.dalrevia.zhijiabest.business.bmine.fm.MyPostFragment;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** My content, its tab counts and the posts of the inspiration (type 0) and liked (type 1) tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyContentActivityTest {

    @Test
    public void showsTheTabCountsAndTheUsersPosts() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000031");
        MyContentActivity activity = Robolectric.buildActivity(MyContentActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        // The index extra selects the pager's item 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.my_content_pager)).getCurrentItem());

        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        View titles = activity.findViewById(R.id.my_content_tab);
        // The tab texts are read once more for the title check, so the wait requires both post
        // lists and the 灵感2 title to be in place.
        Backend.idleUntil(() -> posts(tabs, 0).size() == 2 && posts(tabs, 1).size() == 1
                && texts(titles).contains("灵感2"), 5000);
        assertEquals("书房一角", ((UserForumListBean.ListBean) posts(tabs, 0).get(0)).getTitle());
        assertEquals("原木风餐厅", ((UserForumListBean.ListBean) posts(tabs, 1).get(0)).getTitle());
        // texts puts a space after each title and trim removes the final one, giving exactly three
        // titles with their counts.
        assertEquals("创作1 灵感2 喜欢1", texts(titles).trim());
    }

    @Test
    public void showsAPostWhoseImageWidthIsMissing() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000031");
        // Removes img_width from the first content item of post 32 before the screen loads it.
        Backend.state().find("post", "id", 32).get("content").getAsJsonArray().get(0).getAsJsonObject()
                .remove("img_width");
        MyContentActivity activity = Robolectric.buildActivity(MyContentActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        Backend.idleUntil(() -> posts(tabs, 0).size() == 2, 5000);
        // Picks the type 0 tab's list, the one holding the post edited above.
        RecyclerView rv = tabs.stream().filter(t -> t instanceof MyPostFragment && t.getArguments().getInt("type") == 0)
                .findFirst().get().getView().findViewById(R.id.my_post_rv);
        // An exact 1080 by 1920 measure and layout makes the list create its child views. Two
        // children means both posts were laid out, the one without a width included.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getChildCount());
    }

    private static List<?> posts(List<Fragment> tabs, int type) {
        for (Fragment tab : tabs) {
            if (tab instanceof MyPostFragment && tab.getArguments().getInt("type") == type) {
                RecyclerView rv = tab.getView().findViewById(R.id.my_post_rv);
                // An empty list is returned while the adapter is unset, so polling before the load
                // does not throw.
                return rv.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
            }
        }
        return Collections.emptyList();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Each TextView gives its text plus one space. A view that is neither a TextView nor a
            // group gives an empty string.
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
