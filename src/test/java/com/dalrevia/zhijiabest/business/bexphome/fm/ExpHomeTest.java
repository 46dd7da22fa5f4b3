package com.dalrevia.zhijiabest.business.bexphome.fm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Find experience homes on the Exp tab: the list, a filter. The location goes through the real AMap client,
 * which finds no fix here, so the homes are those of the first city the server offers.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpHomeTest {

    private static final String TIANHE = "广州市天河区体育西路1号";
    private static final String HAIZHU = "广州市海珠区新港中路2号";

    private final Application app = ApplicationProvider.getApplicationContext();
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        CommonContants.USER_TOKEN = "";
        // the user allowed location and storage when asked
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(R.id.rb_jia).performClick();
        list = main.findViewById(R.id.exp_rv);
    }

    /** The addresses of the homes the list shows, scrolled through. */
    private List<String> homes() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Backend.idleUntil(() -> !list.isLayoutRequested(), 1000);
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.homezhijia_home_address);
                if (name != null && !names.contains(name.getText().toString())) {
                    names.add(name.getText().toString());
                }
            }
        }
        return names;
    }

    /** The all-bar in the list opens the style filter, where the user picks a row and confirms. */
    private void filterStyle(int row) {
        list.scrollToPosition(2);
        Backend.idleUntil(() -> list.findViewById(R.id.exp_home_all_bar_style) != null, 5000);
        list.findViewById(R.id.exp_home_all_bar_style).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView styles = popup.findViewById(R.id.popup_filter_rv);
        Backend.idleUntil(() -> styles.getChildCount() == 3, 5000);
        if (row >= 0) {
            styles.getChildAt(row).performClick();
        }
        popup.findViewById(R.id.popup_filter_confirm).performClick();
    }

    /*
     * One test: the AMap client keeps static state that a later test's new application can't use, so only the first
     * client in a test run gets its (no-fix) answer.
     */
    @Test
    public void theHomesOfTheOfferedCityAreListedAndFilteredAndAStyleItLacksShowsEveryHome() {
        // banner, recommendations, filter bar, two homes and the short list's end
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 6, 20000);
        assertEquals(List.of(TIANHE, HAIZHU), homes());

        filterStyle(-1);
        assertEquals("选择不能为空", ShadowToast.getTextOfLatestToast());
        filterStyle(1);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 5, 10000);
        assertEquals(List.of(HAIZHU), homes());

        filterStyle(2);
        Backend.idleUntil(() -> "暂未开放，尽请期待".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 6, 10000);
        assertEquals(List.of(TIANHE, HAIZHU, "上海市浦东新区世纪大道3号"), homes());

        // the homes are taken down: the next filter's answer is empty, and the list's end shows alone
        Backend.state().rows("exp_home").clear();
        filterStyle(1);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 4, 10000);
        assertEquals(List.of(), homes());
    }
}
