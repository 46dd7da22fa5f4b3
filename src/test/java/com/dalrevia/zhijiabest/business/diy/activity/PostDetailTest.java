/*
 * Opens PostDetailActivity and PostVideoActivity by their id and type extras against the reset
 * backend. It checks how their lists fill, how comments are sent through the comment popup, and
 * how a private design is made public. Most tests call open, which builds the detail screen and
 * returns its list, and then wait for an exact item count before acting. comment drives the
 * popup's send, and callers wait for the count to grow. Several tests set a picture's img_width to
 * 0 in the backend first, to check that the screens still open.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import static com.dalrevia.zhijiabest.testutil.Views.row;
import static com.dalrevia.zhijiabest.testutil.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A post or a design, its comments and making a design public; a video post. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    /**
     * The application context builds the intents, and shadowOf(app) on it gives the latest popup
     * window each test reads.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    /**
     * id picks the item and type picks its kind; these tests use type 4 for post 1 and type 7 for
     * design 2.
     */
    private RecyclerView open(int id, int type) {
        Intent intent = new Intent(app, PostDetailActivity.class).putExtra("id", id).putExtra("type", type);
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        return activity.findViewById(R.id.topicdetail_rv);
    }

    @Test
    public void aCommentIsSentAndListed() {
        RecyclerView list = open(1, 4);
        // pictures, title, goods, then the comments and the "more" row once they are loaded
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 5000);
        assertTrue(texts(list).contains("周末把客厅换了新沙发"));
        // The sent comment grows the list from 4 rows to 5 and stores one comment row for item 1.
        comment(list, "沙发颜色真好看");
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 5, 5000);
        assertEquals(1, Backend.state().where("comment", "item_id", 1).count());
        assertTrue(texts(list).contains("沙发颜色真好看"));
    }

    @Test
    public void aPostWhoseFirstPictureCameWithoutItsWidthOpens() {
        // Only the first picture's width is set to 0; the post must still list its four rows and
        // its title.
        Backend.state().find("post", "id", 1).getAsJsonArray("content").get(0).getAsJsonObject().addProperty("img_width", 0);
        RecyclerView list = open(1, 4);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 5000);
        assertTrue(texts(list).contains("周末把客厅换了新沙发"));
    }

    @Test
    public void aPictureThatCameWithoutItsWidthKeepsThePagerOpenWhileSwipedTo() {
        // This time the second picture's width is set to 0, and the pager reaches it only when
        // swiped.
        Backend.state().find("post", "id", 1).getAsJsonArray("content").get(1).getAsJsonObject().addProperty("img_width", 0);
        RecyclerView list = open(1, 4);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 5000);
        ViewPager pager = row(list, 0).findViewById(R.id.topicdetail_viewpager);
        // A fake drag by half the pager's width toward the next page brings in the second picture;
        // the pager's height must stay above zero while it shows.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() / 2f);
        assertTrue(pager.getLayoutParams().height > 0);
    }

    @Test
    public void aBlankCommentIsNotSent() {
        RecyclerView list = open(1, 4);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 5000);
        ((View) list.getParent()).findViewById(R.id.postdetail_add_comment).performClick();
        PopupWindow box = shadowOf(app).getLatestPopupWindow();
        EditText edit = box.getContentView().findViewById(R.id.layout_popup_comment_edit);
        // Whitespace only: sending must leave the popup open and store no comment.
        edit.setText("   ");
        // onEditorAction with IME_ACTION_SEND acts as the keyboard's send key, not the popup's
        // send button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The condition is already true and the wait is 0 ms, so the call only lets work already
        // queued be handled before the checks.
        Backend.idleUntil(() -> true, 0);
        assertTrue(box.isShowing());
        assertEquals(0, Backend.state().where("comment", "item_id", 1).count());
    }

    @Test
    public void myPrivateDesignIsMadePublic() {
        RecyclerView list = open(2, 7);
        // Design 2 opened with type 7 shows three rows: cover, title and goods, with no comments
        // yet.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000);
        // While the design is private, row 1's comment view carries the 公开 label; confirming its
        // popup sets the design's state to 2.
        TextView open = row(list, 1).findViewById(R.id.topicdetail_comment);
        assertEquals("公开", open.getText().toString());
        open.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.layout_pop_dialog_confirm).performClick();
        Backend.idleUntil(() -> Backend.state().find("diy", "id", 2).get("state").getAsInt() == 2, 5000);
    }

    @Test
    public void aCommentOnMyDesignAfterItIsMadePublicIsListed() {
        RecyclerView list = open(2, 7);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000);
        comment(list, "先记下这个配色");
        // cover, title, goods, the comment and the "more" row
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 5, 5000);
        // The same control in row 1 then makes the design public, and the reload drops the list
        // back to three rows.
        row(list, 1).findViewById(R.id.topicdetail_comment).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.layout_pop_dialog_confirm).performClick();
        // the post reloads under review, without its comments
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000);
        // A comment sent after the reload brings the list to six rows, so the comment section is
        // listed again with the new comment.
        comment(list, "已经公开啦");
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 6, 5000);
        assertTrue(texts(list).contains("已经公开啦"));
    }

    /**
     * Opens the popup from the list's parent layout, types the text and taps send. It does not
     * wait for the reply, so callers wait for the row count to change.
     */
    private void comment(RecyclerView list, String text) {
        ((View) list.getParent()).findViewById(R.id.postdetail_add_comment).performClick();
        View box = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.layout_popup_comment_edit)).setText(text);
        box.findViewById(R.id.layout_popup_comment_send).performClick();
    }

    @Test
    public void aVideoPostLoadsOnceTheNetworkIsKnown() {
        Intent intent = new Intent(app, PostVideoActivity.class).putExtra("id", 3).putExtra("type", 6);
        PostVideoActivity activity = Robolectric.buildActivity(PostVideoActivity.class, intent).setup().get();
        // The connectivity broadcast gives the screen a network state; only then do its five rows
        // load.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView list = activity.findViewById(R.id.post_video_rv);
        // player, title, topics, goods and the first-comment row
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 5000);
        assertTrue(texts(list).contains("三分钟看完我的新家"));
    }

    @Test
    public void aVideoPostWhosePictureCameWithoutItsWidthOpens() {
        // The video post's first content entry gets width 0; the screen must still list its five
        // rows and its title.
        Backend.state().find("post", "id", 3).getAsJsonArray("content").get(0).getAsJsonObject().addProperty("img_width", 0);
        Intent intent = new Intent(app, PostVideoActivity.class).putExtra("id", 3).putExtra("type", 6);
        PostVideoActivity activity = Robolectric.buildActivity(PostVideoActivity.class, intent).setup().get();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView list = activity.findViewById(R.id.post_video_rv);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 5000);
        assertTrue(texts(list).contains("三分钟看完我的新家"));
    }
}
