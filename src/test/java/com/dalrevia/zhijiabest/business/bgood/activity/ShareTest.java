/*
 * Checks two share entry points with no WeChat app installed. Tapping an option in a brand page's
 * share popup only toasts, and a hot design's share button on the main screen's show tab must end
 * in a share popup. Popups are read through Shop.popup, which takes the application's latest
 * PopupWindow only while it is showing.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.diy.fragment.ShowTabTest;
import com.dalrevia.zhijiabest.testutil.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Share a brand page (with no share app here the sheet says so) and a hot design's poster. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void sharingToMomentsWithoutWeChatSaysSo() {
        // The page for brand 2 is waited on by its name before the share button is tapped.
        BrandActivity brand = Shop.start(BrandActivity.class, new Intent().putExtra("id", 2));
        Shop.waitForText(brand, "青禾软装");
        brand.findViewById(R.id.brand_share).performClick();
        Shop.waitFor(() -> Shop.popup() != null);
        // Without WeChat, tapping share_browser ends in the toast rather than a share.
        Shop.popup().findViewById(R.id.share_browser).performClick();
        assertTrue(Shop.toasted("本设备未安装微信客户端"));
    }

    @Test
    public void theFirstHotDesignOfTheShowTabIsSharedAsAPoster() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The show tab is reached through ShowTabTest.showTab, and its view is searched for the
        // design's title.
        View tab = ShowTabTest.showTab(host).getView();
        Shop.waitFor(() -> Shop.text(tab, "我的小客厅") != null);
        // Shop.row climbs from the "热门设计" header to its list row. That row's show_mine_rv holds
        // the hot designs, and its first child must be "我的小客厅".
        RecyclerView designs = Shop.row(Shop.text(tab, "热门设计")).findViewById(R.id.show_mine_rv);
        assertTrue(Views.texts(designs.getChildAt(0)).contains("我的小客厅"));
        designs.getChildAt(0).findViewById(R.id.home_show_hot_rv_share).performClick();
        // the poster is drawn once its images (cover, avatar, QR code) are in, then the share sheet opens
        Shop.waitFor(() -> Shop.popup() != null && Shop.popup().findViewById(R.id.share_weixin) != null);
    }
}
