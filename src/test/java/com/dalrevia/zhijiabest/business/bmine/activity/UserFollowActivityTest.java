package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's followers, following one back and unfollowing. */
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
        BaseQuickAdapter<?, ?>[] adapter = {null};
        Backend.idleUntil(() -> (adapter[0] = (BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2, 5000);
        UserFollowBean.ListBean first = (UserFollowBean.ListBean) adapter[0].getData().get(0);
        assertEquals("阿青", first.getNickname());
        assertEquals(0, first.getType());

        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_follow_cover).performClick();
        Backend.idleUntil(() -> follows(31, 33), 5000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_follow_cover).performClick();
        Backend.idleUntil(() -> !follows(31, 33), 5000);
        assertEquals(0, first.getType());
    }

    private static boolean follows(int user, int other) {
        return Backend.state().where("follow", "user_id", user).anyMatch(f -> f.get("follow_id").getAsInt() == other);
    }
}
