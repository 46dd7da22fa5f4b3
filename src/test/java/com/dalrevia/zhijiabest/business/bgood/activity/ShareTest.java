package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrevia.zhijiabest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 25: share a brand page; with no share app here the sheet says so. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void sharingToMomentsWithoutWeChatSaysSo() {
        BrandActivity brand = Shop.start(BrandActivity.class, new Intent().putExtra("id", 2));
        Shop.waitForText(brand, "青禾软装");
        brand.findViewById(R.id.brand_share).performClick();
        Shop.waitFor(() -> Shop.popup() != null);
        Shop.popup().findViewById(R.id.share_browser).performClick();
        assertTrue(Shop.toasted("本设备未安装微信客户端"));
    }
}
