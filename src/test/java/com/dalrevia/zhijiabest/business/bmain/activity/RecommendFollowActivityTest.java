/*
 * Tests the last set-up screen, where a new user picks users to follow, against the Backend. open
 * logs in, sets USER_TEL and the stored gender, builds the activity, and waits for the list to
 * fill. follows and followed read the backend's follow rows before and after entering. The tall
 * h1500dp screen lets every row be laid out at once, so child index i is adapter position i.
 */
package com.dalrevia.zhijiabest.business.bmain.activity;

import static com.dalrevia.zhijiabest.ui.activity.WelcomeActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.adapter.RecommendFollowAdapter;
import com.dalrevia.zhijiabest.business.bmain.bean.response.RecommendFollowBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class RecommendFollowActivityTest {

    private RecommendFollowActivity open(String tel, String gender) {
        // Logs in on the backend and sets USER_TEL to the same number.
        Backend.logIn(tel);
        CommonContants.USER_TEL = tel;
        // commit() writes the gender to the "user" preferences synchronously, before the activity
        // is built.
        ApplicationProvider.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("gender", gender).commit();
        RecommendFollowActivity follow = Robolectric.buildActivity(RecommendFollowActivity.class).setup().get();
        RecyclerView users = follow.findViewById(R.id.recommend_follow_rv);
        // The wait ends once more than one row is laid out.
        Backend.idleUntil(() -> users.getChildCount() > 1, 10_000);
        return follow;
    }

    private static long follows(int userId) {
        // Counts the follow rows whose user_id is userId.
        return Backend.state().where("follow", "user_id", userId).count();
    }

    private static boolean followed(int userId, int followId) {
        // True when any follow row of userId has follow_id equal to followId.
        return Backend.state().where("follow", "user_id", userId).anyMatch(f -> f.get("follow_id").getAsInt() == followId);
    }

    /** The last step of the set-up: the users to follow come all ticked, those of the user's gender first; entering follows the ticked ones. */
    @Test
    public void enteringFollowsTheTickedUsers() {
        RecommendFollowActivity follow = open("13800000072", "男");
        RecyclerView users = follow.findViewById(R.id.recommend_follow_rv);
        // count is the number of recommended users, and the header must state it.
        int count = users.getAdapter().getItemCount();
        assertEquals("已为你找到" + count + "位值得关注的用户",
                ((TextView) follow.findViewById(R.id.recommend_follow_count)).getText().toString());
        assertEquals("小智", ((TextView) users.getChildAt(0).findViewById(R.id.item_recommend_follow_name)).getText().toString());
        ((CheckBox) users.getChildAt(count - 1).findViewById(R.id.item_recommend_follow_check)).setChecked(false);
        // The adapter's data is read before entering so that positions can be matched to user ids
        // afterwards.
        List<RecommendFollowBean.DataBean.ListBean> list = ((RecommendFollowAdapter) users.getAdapter()).getData();
        follow.findViewById(R.id.recommend_follow_enter).performClick();
        Intent main = nextStarted(follow);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The MainActivity intent must carry FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(followed(72, list.get(0).getUser_id()));
        // The first user, still ticked, must be followed; the last, unticked above, must not.
        assertFalse(followed(72, list.get(count - 1).getUser_id()));
        // Entering must also leave a gdt row for the phone with action_type REGISTER.
        assertEquals("REGISTER", Backend.state().find("gdt", "phone", "13800000072").get("action_type").getAsString());
    }

    /** With nobody ticked, entering opens MainActivity and follows no one. */
    @Test
    public void enteringWithNobodyTickedFollowsNoOne() {
        RecommendFollowActivity follow = open("13800000071", "女");
        RecyclerView users = follow.findViewById(R.id.recommend_follow_rv);
        // Unticks every laid-out row, which is every row on this tall screen.
        for (int i = 0; i < users.getChildCount(); i++) {
            ((CheckBox) users.getChildAt(i).findViewById(R.id.item_recommend_follow_check)).setChecked(false);
        }
        // The count is taken before entering; an equal count afterwards means no follow row was
        // added.
        long before = follows(71);
        follow.findViewById(R.id.recommend_follow_enter).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(follow).getComponent().getClassName());
        assertEquals(before, follows(71));
    }
}
