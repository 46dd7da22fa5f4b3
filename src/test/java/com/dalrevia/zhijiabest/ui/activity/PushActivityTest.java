package com.dalrevia.zhijiabest.ui.activity;

import static com.dalrevia.zhijiabest.ui.activity.WelcomeActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    /** A tapped push hands its custom field through the launcher to MainActivity, which opens its page; so does a zj:// link. */
    @Test
    public void aPushAndADeepLinkOpenTheirPages() {
        // Starting the backend sets the api property before any activity is built, even though no
        // one logs in.
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        Intent push = new Intent().putExtra("body",
                "{\"msg_id\":\"1\",\"display_type\":\"notification\",\"body\":{\"custom\":\"{\\\"url\\\":\\\"GoodsDetail?id=1\\\"}\"}}");
        PushActivity pushActivity = Robolectric.buildActivity(PushActivity.class, push).setup().get();
        // onMessage is called directly with the same intent to deliver the push.
        pushActivity.onMessage(push);
        assertEquals(WelcomeActivity.class.getName(), nextStarted(pushActivity).getComponent().getClassName());
        // Building MainActivity is what opens the page the push named, goods 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent goods = nextStarted(pushActivity);
        assertEquals(GoodsInfoNewActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("id", 0));
        // one that names the goods by path and data opens them too, in a task of their own (started from the app)
        pushActivity.onMessage(new Intent().putExtra("body", "{\"msg_id\":\"2\",\"display_type\":\"notification\",\"body\":"
                + "{\"custom\":\"{\\\"path\\\":\\\"GoodsDetail\\\",\\\"data\\\":{\\\"isHttp\\\":0,\\\"id\\\":2}}\"}}"));
        // Discards the WelcomeActivity start caused by the second push.
        nextStarted(pushActivity);
        Robolectric.buildActivity(MainActivity.class).setup();
        goods = nextStarted(pushActivity);
        assertEquals(2, goods.getIntExtra("id", 0));
        // A target given by path and data is started with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((goods.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // a body that is no push message opens nothing
        PushActivity broken = Robolectric.buildActivity(PushActivity.class).setup().get();
        // A body that is not JSON starts nothing.
        broken.onMessage(new Intent().putExtra("body", "not json"));
        assertNull(shadowOf(broken).getNextStartedActivity());

        // first_open is set to false in the guide preferences before WelcomeActivity handles the
        // link.
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("first_open", false).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zj://GoodsDetail?id=2"));
        // WelcomeActivity, given the ACTION_VIEW intent, starts MainActivity; that intent is
        // passed to MainActivity, which starts goods 2.
        Intent toMain = nextStarted(Robolectric.buildActivity(WelcomeActivity.class, link).setup().get());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertEquals(2, nextStarted(main).getIntExtra("id", 0));
    }
}
