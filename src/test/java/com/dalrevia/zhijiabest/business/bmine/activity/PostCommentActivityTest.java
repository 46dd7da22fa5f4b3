/*
 * Opens the comments of post 31 (type 3) as user 31 and drives the comment popup three ways: a
 * blank entry, a new comment, and a reply to the second listed comment. Each step is confirmed
 * through the title, which the screen rewrites with the count after the backend answers, and
 * through the backend's comment rows.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Reading the comments of a post, writing one and answering one; a blank comment is not sent. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentActivityTest {

    @Test
    public void readsWritesAndAnswersComments() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000031");
        PostCommentActivity activity = Robolectric.buildActivity(PostCommentActivity.class,
                new Intent().putExtra("id", 31).putExtra("type", 3)).setup().get();
        TextView title = activity.findViewById(R.id.post_comment_title);
        // The seeded post starts with three comments.
        Backend.idleUntil(() -> "评论(3)".equals(title.getText().toString()), 5000);

        activity.findViewById(R.id.post_comment_add).performClick();
        View popup = latestPopup();
        EditText edit = popup.findViewById(R.id.layout_popup_comment_edit);
        // Two spaces sent with the keyboard's send action must not be posted. The sleep and
        // main-looper idle give any request a chance to run before the row count, still 3, is
        // checked.
        edit.setText("  ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, Backend.state().rows("comment").size());
        edit.setText("好温馨");
        popup.findViewById(R.id.layout_popup_comment_send).performClick();
        Backend.idleUntil(() -> "评论(4)".equals(title.getText().toString()), 5000);

        RecyclerView rv = activity.findViewById(R.id.post_comment_rv);
        // Measuring and laying out the list makes it bind view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Tapping the comment at position 1 opens the reply popup; its author, user 33, becomes
        // the reply's r_uid.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        popup = latestPopup();
        ((EditText) popup.findViewById(R.id.layout_popup_comment_edit)).setText("谢谢");
        popup.findViewById(R.id.layout_popup_comment_send).performClick();
        Backend.idleUntil(() -> "评论(5)".equals(title.getText().toString()), 5000);
        List<JsonObject> comments = Backend.state().rows("comment");
        // New rows are appended, so the last row is the reply just sent.
        JsonObject reply = comments.get(comments.size() - 1);
        assertEquals("谢谢", reply.get("content").getAsString());
        assertEquals(33, reply.get("r_uid").getAsInt());
    }

    /**
     * Returns the content view of the most recent popup window the app has shown.
     */
    private static View latestPopup() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
    }
}
