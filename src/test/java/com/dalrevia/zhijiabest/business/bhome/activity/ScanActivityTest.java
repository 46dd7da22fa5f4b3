/*
 * Tests what the scan screen does with a decoded text, by calling its success callback directly.
 * Each test starts as a guest with camera permission granted and the backend running. An app link
 * with an id opens the goods details and closes the scan screen. An add-to-cart link opens the
 * cart with the ids split out, and the cart then stores and shows those goods. A guest who scans
 * an add-to-cart link is sent to log in, and text that matches nothing starts nothing; in both
 * cases the scan screen stays open.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.testutil.Views;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A scanned text (the camera is a stand-in) opens what it names; an add-to-cart code's goods land in the cart. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        app = ApplicationProvider.getApplicationContext();
        // Camera permission is granted so that the scan screen can start its camera in setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CommonContants.USER_TOKEN = "";
        // The server is started even though no one logs in, because the cart and detail screens
        // still need to reach it.
        Backend.start();
    }

    private ScanActivity scan() {
        return Robolectric.buildActivity(ScanActivity.class, new Intent(app, ScanActivity.class)).setup().get();
    }

    @Test
    public void anAppLinkOpensItsScreenAndAnAddCartCodeOpensTheCartWithItsGoods() {
        ScanActivity activity = scan();
        // The zj link's id query becomes an int extra, and the scan screen finishes after opening
        // the link.
        activity.onScanQRCodeSuccess("zj://GoodsDetail?id=3");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsInfoNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("id", 0));
        assertTrue(activity.isFinishing());

        // The add-to-cart link needs a login; the guest case is the next test.
        Backend.logIn("13800000001");
        activity = scan();
        activity.onScanQRCodeSuccess("https://h5.app.example/AddCart?ids=102,302");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopCartNewActivity.class.getName(), next.getComponent().getClassName());
        // The comma-separated ids become a string array, and the scan flag tells the cart that the
        // ids came from a scan.
        assertArrayEquals(new String[]{"102", "302"}, next.getStringArrayExtra("ids"));
        assertTrue(next.getBooleanExtra("scan", false));

        // the cart adds one of each and shows them: 4599.00 + 89.00
        ShopCartNewActivity cart = Robolectric.buildActivity(ShopCartNewActivity.class, next).setup().get();
        // Total check: 4599.00 + 89.00 = 4688.00, one of each, shown with the ¥ sign and two
        // decimals.
        TextView total = cart.findViewById(R.id.shopcart_totalmoney);
        RecyclerView rows = cart.findViewById(R.id.rv_shopcart);
        // contentEquals is used because getText returns a CharSequence that may not be a String.
        Backend.idleUntil(() -> "¥4688.00".contentEquals(total.getText()) && rows.getVisibility() == View.VISIBLE, 5000);
        assertTrue(Views.texts(rows).containsAll(Arrays.asList("云朵布艺沙发", "亚麻抱枕")));
        // The cart stores one row per goods for user 1, so two rows.
        assertEquals(2, Backend.state().where("cart", "user_id", 1).count());
    }

    @Test
    public void anAddCartCodeAsksAGuestToLogInAndOtherTextIsIgnored() {
        ScanActivity activity = scan();
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, ScanActivity.class);
        // The activity manager reports the scan screen as the top task before the guest's scan;
        // the test expects LoginActivity to be started.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        activity.onScanQRCodeSuccess("https://h5.app.example/AddCart?ids=3");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The scan screen stays open after sending the guest to log in.
        assertFalse(activity.isFinishing());

        activity.onScanQRCodeSuccess("hello, world");
        activity.onScanQRCodeSuccess("zj:/");
        // Neither plain text nor a zj link with no target starts anything, and the screen stays
        // open for another scan.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
