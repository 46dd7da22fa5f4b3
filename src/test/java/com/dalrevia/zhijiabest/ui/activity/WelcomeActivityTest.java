/*
 * Checks where the app's start screen leads, against the fake server from Backend. Each step
 * builds the next activity from the intent the previous one started, which nextStarted fetches by
 * polling the Robolectric shadow. The first test reads the server's URLs and changes a row of the
 * shared server state, putting it back in a finally block. The second test checks the "user"
 * shared preferences that WelcomeActivity reads and clears.
 */
package com.dalrevia.zhijiabest.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GuideImageBean;
import com.dalrevia.zhijiabest.business.bmain.activity.GuideActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** The next screen of the app started (by any activity), leaving out the system's (a permission request). */
    public static Intent nextStarted(Activity activity) {
        // A one-element array, because the lambda can only write to a captured array, not reassign
        // a local.
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> {
            // Each getNextStartedActivity call takes the intent off the shadow's queue, so intents
            // with no component are used up and skipped here.
            do {
                next[0] = shadowOf(activity).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent() == null);
            // An empty queue gives false, so Backend.idleUntil keeps running the app until an
            // explicit start appears or its 10_000 limit passes.
            return next[0] != null;
        }, 10_000);
        return next[0];
    }

    /** The first run shows the server's guide, its last page the splash ad, the ad MainActivity; later runs the ad too. */
    @Test
    public void theFirstRunGoesThroughTheGuideAndTheSplashAdToTheMainScreen() {
        // File URLs sit beside the API path, not under v5/, so the expected image URLs are built
        // from this base.
        String base = Backend.start().apiUrl().replace("v5/", "");
        // setup() runs the activity through create, start and resume, which sends off the welcome
        // request.
        Intent toGuide = nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        GuideImageBean images = toGuide.getParcelableExtra("images");
        assertEquals(List.of(base + "files/guide-1.png", base + "files/guide-2.png", base + "files/guide-3.png"), images.getData());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        RecyclerView pages = guide.findViewById(R.id.guide_rv);
        // Only the last of the three pages has the cover to tap, so the test scrolls to position
        // 2.
        pages.scrollToPosition(2);
        // Idles the main looper so the view holder at position 2 exists before
        // findViewHolderForAdapterPosition is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.guide_cover).performClick();
        Intent toAd = nextStarted(guide);
        assertEquals(AdvertisingActivity.class.getName(), toAd.getComponent().getClassName());
        assertEquals(base + "files/ad-1.png", toAd.getStringExtra("imageUrl"));

        AdvertisingActivity ad = Robolectric.buildActivity(AdvertisingActivity.class, toAd).setup().get();
        assertEquals("跳过 3s", ((TextView) ad.findViewById(R.id.advertising_time)).getText().toString());
        // Three seconds of main-looper time let the countdown that started at 3s run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted(ad).getComponent().getClassName());
        // a tap opens the ad's link as a web page whose back leads to MainActivity
        AdvertisingActivity tapped = Robolectric.buildActivity(AdvertisingActivity.class, toAd).setup().get();
        tapped.findViewById(R.id.advertising_img).performClick();
        Intent toWeb = nextStarted(tapped);
        assertEquals(UrlContants.BASE_URL + "activity/diyyourhome.html", toWeb.getStringExtra("url"));
        assertTrue(toWeb.getBooleanExtra("isBackToMain", false));
        // a tap on "跳过 3s" goes on at once
        AdvertisingActivity skipped = Robolectric.buildActivity(AdvertisingActivity.class, toAd).setup().get();
        skipped.findViewById(R.id.advertising_time).performClick();
        // Reads the shadow directly, with no idling, so it checks that the skip starts
        // MainActivity within the click itself.
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());

        // later runs ask for the splash ad too, and go on to MainActivity when there is none
        Intent later = nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(AdvertisingActivity.class.getName(), later.getComponent().getClassName());
        assertEquals(base + "files/ad-1.png", later.getStringExtra("imageUrl"));
        // This is the live row in the server state, so the change reaches the next request. It is
        // put back to 3 in the finally block because this class resets no state after a test.
        JsonObject advRow = Backend.state().rows("adv").get(0);
        advRow.addProperty("count_down_time", 0);
        try {
            later = nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
            assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
        } finally {
            advRow.addProperty("count_down_time", 3);
        }
    }

    /** A stored login whose token the server no longer knows is dropped at the start; a valid one stays. */
    @Test
    public void anOutOfDateLoginIsDroppedAtTheStart() {
        // logIn puts the token into the "user" preferences, which the first assertion relies on.
        String token = Backend.logIn("13800000001");
        SharedPreferences user = ApplicationProvider.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // The started intent is ignored; waiting for it only lets the token check finish first.
        nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(token, user.getString("token", ""));

        // commit() writes at once, so the next WelcomeActivity reads "stale".
        user.edit().putString("token", "stale").commit();
        nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        // The unknown token is cleared to an empty string.
        assertEquals("", user.getString("token", ""));
    }
}
