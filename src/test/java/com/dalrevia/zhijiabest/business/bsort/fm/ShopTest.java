/*
 * Tests the Shop tab of MainActivity and the category pages it opens, against the backend's seeded
 * categories and goods. A category page is opened with a Cate parcel in the MALLSECCATE extra,
 * carrying id, level and fromType. openCategory builds that intent the way the tab does, and the
 * tests that tap through the tab read the same extra back from the started intent. Loading is
 * asynchronous, so each wait polls the child counts of the RecyclerViews, and texts reads the
 * names shown in the laid-out children. The last test gives the older SortTypeGoodsActivity its
 * child names and ids and recreates it.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.ui.activity.SortTypeGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Browse the Shop tab's categories down to a category's goods, sorted by price. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        CommonContants.USER_TOKEN = "";
    }

    /**
     * Reads only the children currently attached, in on-screen order, so it sees the rows laid
     * out, not the adapter's full data.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Builds the page as a tap would: a Cate with only id, level and fromType set, sent as
     * MALLSECCATE.
     */
    private MallSoftDetailActivity openCategory(int id, int level, int fromType) {
        Cate cate = new Cate();
        cate.setId(id);
        cate.setLevel(level);
        cate.setFromType(fromType);
        return Robolectric.buildActivity(MallSoftDetailActivity.class,
                new Intent(app, MallSoftDetailActivity.class).putExtra("MALLSECCATE", cate)).setup().get();
    }

    @Test
    public void theCategoriesLeadToACategoryPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The goods grid exists only once the Shop tab's fragment has been created, hence the null
        // check in the wait.
        main.findViewById(R.id.rb_sort).performClick();
        Backend.idleUntil(() -> main.findViewById(R.id.goods_rv) != null
                && ((RecyclerView) main.findViewById(R.id.goods_rv)).getChildCount() == 2, 10000);
        RecyclerView nav = main.findViewById(R.id.navigation_rv);
        RecyclerView grid = main.findViewById(R.id.goods_rv);
        // 家具 is selected first, so the grid shows its two children, 沙发 and 边几.
        assertEquals(List.of("家具", "软装"), texts(nav, R.id.tv_name));
        assertEquals(List.of("沙发", "边几"), texts(grid, R.id.tv_name));

        // Selecting 软装 reloads the grid with its three children.
        nav.getChildAt(1).performClick();
        Backend.idleUntil(() -> grid.getChildCount() == 3, 10000);
        assertEquals(List.of("抱枕", "地毯", "窗帘"), texts(grid, R.id.tv_name));
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MallSoftDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped child, 抱枕, is sent as id 21 at level 2.
        Cate cate = next.getParcelableExtra("MALLSECCATE");
        assertEquals(21, cate.getId());
        assertEquals(2, cate.getLevel());

        // the scenes, on the second tab
        Backend.idleUntil(() -> main.findViewById(R.id.rv_theme) != null
                && ((RecyclerView) main.findViewById(R.id.rv_theme)).getChildCount() == 2, 10000);
        RecyclerView scenes = main.findViewById(R.id.rv_theme);
        assertEquals(List.of("客厅", "卧室"), texts(scenes, R.id.tv_scene_name));
        scenes.getChildAt(1).performClick();
        cate = shadowOf(main).getNextStartedActivity().getParcelableExtra("MALLSECCATE");
        // The second scene, 卧室, is sent with id 2 and fromType 2, unlike the category taps.
        assertEquals(2, cate.getId());
        assertEquals(2, cate.getFromType());
    }

    @Test
    public void aCategoryPageListsAllItsGoodsAndSortsThemByPrice() {
        // as the category cover of the Shop tab opens it
        MallSoftDetailActivity page = openCategory(10, 1, 3);
        // Category 10 at level 1 with fromType 3 lists both of its goods in their default order.
        Backend.idleUntil(() -> page.findViewById(R.id.rv_square_feed) != null
                && ((RecyclerView) page.findViewById(R.id.rv_square_feed)).getChildCount() == 2, 10000);
        RecyclerView goods = page.findViewById(R.id.rv_square_feed);
        assertEquals(List.of("云朵布艺沙发", "橡木边几"), texts(goods, R.id.tv_name));

        page.findViewById(R.id.ll_soft_price_up).performClick();
        // After the price-up button, the lower-priced 橡木边几 must come first.
        Backend.idleUntil(() -> texts(goods, R.id.tv_name).equals(List.of("橡木边几", "云朵布艺沙发")), 10000);
    }

    @Test
    public void aCategoryWithoutGoodsSaysSo() {
        // as the Shop tab opens its last category, 窗帘: its page is the one shown, among its siblings'
        ViewPager pages = openCategory(23, 2, 1).findViewById(R.id.vp_soft_feed);
        // The pager holds the three children of 窗帘's parent and must open on index 2, the tapped
        // child.
        Backend.idleUntil(() -> pages.getAdapter().getCount() == 3 && pages.getCurrentItem() == 2, 10000);
        View shown = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(2).getView();
        // The wait ends when the vs_no_data stub is gone from the hierarchy, which happens once it
        // is inflated; the list beside it is then empty.
        Backend.idleUntil(() -> shown.findViewById(R.id.vs_no_data) == null, 10000);
        assertEquals(0, ((RecyclerView) shown.findViewById(R.id.rv_square_feed)).getAdapter().getItemCount());
    }

    @Test
    public void afterARefreshTheCoverOpensTheCategoryItShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(R.id.rb_sort).performClick();
        Backend.idleUntil(() -> main.findViewById(R.id.goods_rv) != null
                && ((RecyclerView) main.findViewById(R.id.goods_rv)).getChildCount() == 2, 10000);
        RecyclerView nav = main.findViewById(R.id.navigation_rv);
        RecyclerView grid = main.findViewById(R.id.goods_rv);
        nav.getChildAt(1).performClick();
        Backend.idleUntil(() -> grid.getChildCount() == 3, 10000);

        // 软装 leaves the shop; a pull to refresh falls back to 家具
        Backend.state().rows("cate").remove(Backend.state().find("cate", "id", 20));
        ((SmartRefreshLayout) main.findViewById(R.id.sm)).autoRefresh();
        // With 20 removed, the refresh leaves a single nav entry, and the grid falls back to 家具's
        // two children.
        Backend.idleUntil(() -> nav.getChildCount() == 1 && grid.getChildCount() == 2, 10000);
        assertEquals(List.of("沙发", "边几"), texts(grid, R.id.tv_name));
        ((View) nav.getParent()).findViewById(R.id.iv_cover).performClick();
        // The cover opens category 10, the one now shown, not the removed 20.
        Cate cate = shadowOf(main).getNextStartedActivity().getParcelableExtra("MALLSECCATE");
        assertEquals(10, cate.getId());
    }

    @Test
    public void theOlderCategoryPageSurvivesARotation() {
        // as the older category list opens it: the parent's name, its children's names and ids, the tapped child
        Intent intent = new Intent(app, SortTypeGoodsActivity.class).putExtra("type", "家具")
                .putStringArrayListExtra("childTypeList", new ArrayList<>(List.of("沙发", "边几")))
                .putIntegerArrayListExtra("childIdList", new ArrayList<>(List.of(11, 12))).putExtra("position", 1);
        // recreate destroys and rebuilds the activity as a rotation does. The pager must come back
        // on position 1 with its fragment's refresh layout in place.
        ActivityController<SortTypeGoodsActivity> page = Robolectric.buildActivity(SortTypeGoodsActivity.class, intent).setup();
        page.recreate();
        ViewPager pages = page.get().findViewById(R.id.typegoods_viewpager);
        assertEquals(1, pages.getCurrentItem());
        assertNotNull(pages.findViewById(R.id.swiperefresh_typegood_fragment));
    }
}
