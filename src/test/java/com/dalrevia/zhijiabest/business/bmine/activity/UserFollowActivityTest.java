/*
 * Tests the followers list (type 0) of user 31, whose first row is 阿青, user 33. Tapping a row's
 * cover toggles following and flips the row bean's type at once, between 0 (not followed) and 1
 * (followed), before the server answers. The backend's follow rows show what was actually stored.
 * Removing the login token from the backend makes the next request fail, and the refusal tests
 * check that the type and the cover drawable return to their old values.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's followers, following one back and unfollowing; a follow or unfollow the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class UserFollowActivityTest {

    @Test
    public void followsAndUnfollowsAFollower() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000031");
        UserFollowActivity activity = Robolectric.buildActivity(UserFollowActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        assertEquals("粉丝", ((TextView) activity.findViewById(R.id.user_follow_title)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.user_follow_rv);
        // Waits for both followers to load and lays the list out, so row 0's view holder exists.
        UserFollowBean.ListBean first = firstFollower(rv);
        assertEquals(0, first.getType());

        // The first tap follows user 33 and the second unfollows, each awaited in the backend's
        // follow rows.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_follow_cover).performClick();
        Backend.idleUntil(() -> follows(31, 33), 5000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_follow_cover).performClick();
        Backend.idleUntil(() -> !follows(31, 33), 5000);
        // The bean ends back at 0 after a follow and an unfollow.
        assertEquals(0, first.getType());
    }

    @Test
    public void aFollowTheServerRefusesIsSwitchedBack() throws Exception {
        Backend.state().reset();
        String token = Backend.logIn("13800000031");
        RecyclerView rv = Robolectric.buildActivity(UserFollowActivity.class, new Intent().putExtra("type", 0))
                .setup().get().findViewById(R.id.user_follow_rv);
        UserFollowBean.ListBean first = firstFollower(rv);
        assertEquals(0, first.getType());

        // Dropping the token from the backend's tokens makes the server refuse the app's next
        // request.
        Backend.state().tokens.remove(token);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_follow_cover).performClick();
        // The type is already 1 straight after the tap. It returns to 0 once the refusal arrives,
        // no follow row is stored, and the cover shows img_follow again.
        assertEquals(1, first.getType());
        Backend.idleUntil(() -> first.getType() == 0, 5000);
        assertFalse(follows(31, 33));
        assertEquals(R.drawable.img_follow, shownCover(rv));
    }

    @Test
    public void anUnfollowTheServerRefusesIsSwitchedBack() throws Exception {
        Backend.state().reset();
        String token = Backend.logIn("13800000031");
        // A follow row from 31 to 33, inserted before the screen opens, makes the first row load
        // as followed (type 1). create_time is in seconds.
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", 31);
        follow.addProperty("follow_id", 33);
        follow.addProperty("create_time", System.currentTimeMillis() / 1000);
        Backend.state().rows("follow").add(follow);
        RecyclerView rv = Robolectric.buildActivity(UserFollowActivity.class, new Intent().putExtra("type", 0))
                .setup().get().findViewById(R.id.user_follow_rv);
        UserFollowBean.ListBean first = firstFollower(rv);
        assertEquals(1, first.getType());

        Backend.state().tokens.remove(token);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_follow_cover).performClick();
        // The unfollow shows at once as type 0, then reverts to 1 after the refusal; the follow
        // row remains and the cover is icon_already_follow.
        assertEquals(0, first.getType());
        Backend.idleUntil(() -> first.getType() == 1, 5000);
        assertTrue(follows(31, 33));
        assertEquals(R.drawable.icon_already_follow, shownCover(rv));
    }

    private static UserFollowBean.ListBean firstFollower(RecyclerView rv) {
        // A one-element array lets the lambda store the adapter, since a lambda may only capture
        // effectively final locals.
        BaseQuickAdapter<?, ?>[] adapter = {null};
        Backend.idleUntil(() -> (adapter[0] = (BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2, 5000);
        // The layout is needed before view holders can be found by position.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        UserFollowBean.ListBean first = (UserFollowBean.ListBean) adapter[0].getData().get(0);
        assertEquals("阿青", first.getNickname());
        return first;
    }

    private static int shownCover(RecyclerView rv) {
        // Laying out again rebinds row 0, so the cover reflects the bean's latest type.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        ImageView cover = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_follow_cover);
        // getCreatedFromResId gives the resource id the cover's drawable was loaded from.
        return shadowOf(cover.getDrawable()).getCreatedFromResId();
    }

    private static boolean follows(int user, int other) {
        // True when any follow row with this user_id has a follow_id equal to other.
        return Backend.state().where("follow", "user_id", user).anyMatch(f -> f.get("follow_id").getAsInt() == other);
    }
}
