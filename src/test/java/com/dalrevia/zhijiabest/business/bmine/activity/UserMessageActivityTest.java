/*
 * Checks the message centre of user 31: the counts the backend seeds for likes, follows and system
 * messages, the list of likes received, and that opening a type's list marks it read. The
 * controller is kept so the screen can be paused and resumed; the test relies on the resume
 * reloading the counts. After the likes list has been opened, the likes badge is hidden while the
 * comments badge stays visible.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmine.bean.BeLikeBean;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The message counts, a type read as its list opens, and the list of likes the user received. */
@RunWith(RobolectricTestRunner.class)
public class UserMessageActivityTest {

    @Test
    public void countsMessagesAndReadsThemInTheirList() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000031");
        ActivityController<UserMessageActivity> controller = Robolectric.buildActivity(UserMessageActivity.class).setup();
        UserMessageActivity activity = controller.get();
        TextView likes = activity.findViewById(R.id.message_be_like_count);
        // The likes count is loaded asynchronously, so the test waits for it; the other two counts
        // are compared once it has arrived.
        Backend.idleUntil(() -> "2".equals(likes.getText().toString()), 5000);
        assertEquals("2", ((TextView) activity.findViewById(R.id.message_follow_count)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.message_system_count)).getText().toString());

        // The likes row starts BeLikeActivity, which Robolectric only records, so the list is
        // built separately below.
        activity.findViewById(R.id.message_be_like).performClick();
        assertEquals(BeLikeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        BeLikeActivity list = Robolectric.buildActivity(BeLikeActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.be_like_rv);
        // The list holds the two likes, newest or first listed from 阿青.
        Backend.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2, 5000);
        assertEquals("阿青", ((BeLikeBean.ListBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getNickname());

        // Pausing and resuming makes the screen fetch the counts again, after the likes list has
        // marked those as read.
        controller.pause().resume();
        Backend.idleUntil(() -> likes.getVisibility() == View.GONE, 5000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_be_comment_count).getVisibility());
    }
}
