/*
 * Walks the posting chain from the Show tab's photo button to a stored post. The test feeds each
 * started activity's result back by hand: the media store pick, the crop, the tag choice and the
 * place choice. Along the way it checks the intents at each step and the refusal of an empty text.
 * At the end it reads the stored post, its uploaded image, its tag mark and the tag's count. Two
 * short tests check a failed map search and the tag search. setUp resets the backend and logs in,
 * and croppedPhoto and tap supply a real image file and raw touches.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.services.core.AMapException;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.diy.fragment.ShowTabTest;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.testutil.Views;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** A photo picked and cropped gets a tag, a text and a place, and is published as a post. */
@RunWith(RobolectricTestRunner.class)
public class ReleasePostTest {

    /**
     * Set in setUp; used for permissions, the cache dir, the content resolver and intents.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    /**
     * Writes a real 40 by 30 PNG into the cache dir, so that the crop result points to a file that
     * can be decoded and uploaded.
     */
    private Uri croppedPhoto() throws Exception {
        File file = new File(app.getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Sends one touch at (20, 20) with the same down and event time; an ACTION_DOWN followed by an
     * ACTION_UP makes a tap on the view.
     */
    private static void tap(android.view.View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 20, 20, 0));
    }

    @Test
    public void aTaggedPhotoWithATextAndAPlaceIsPublished() throws Exception {
        // the Show tab's 晒图 picks a photo from the media store, which crops to a file named after it
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView show = ShowTabTest.showTab(main).getView().findViewById(R.id.home_show_rv);
        // The Show tab's list holds 7 items once loaded; the first row is the header with the
        // photo button.
        Backend.idleUntil(() -> show.getAdapter().getItemCount() == 7, 5000);
        Views.row(show, 0).findViewById(R.id.show_header_ins_bg).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.MediaColumns.DISPLAY_NAME, "room.jpg");
        photo.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // Inserting a row into the media store gives a content URI to return as the picked photo.
        Uri chosen = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(chosen, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // named after the file of the store's _data column (the store makes its name unique)
        String output = UCrop.getOutput(crop).getPath();
        // The crop's output lies under the external cache's imgcut folder. Its name starts with
        // room and ends in .jpg, and the store may add a suffix to make the name unique.
        assertTrue(output, output.startsWith(new File(main.getExternalCacheDir(), "imgcut/room").getPath()) && output.endsWith(".jpg"));
        // The crop result carries the PNG written above as its output URI, and the main screen
        // then starts the release screen.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, croppedPhoto()));
        ReleasePostActivity release = Robolectric.buildActivity(ReleasePostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup tags = release.findViewById(R.id.release_post_taglayout);
        // A background on the tag layout means the cropped photo was loaded into it.
        Backend.idleUntil(() -> tags.getBackground() != null, 5000);

        // a tap on the photo opens the tag choice
        tap(tags, MotionEvent.ACTION_DOWN);
        tap(tags, MotionEvent.ACTION_UP);
        Intent choose = shadowOf(release).getNextStartedActivity();
        assertEquals(SelectLableActivity.class.getName(), choose.getComponent().getClassName());
        SelectLableActivity select = Robolectric.buildActivity(SelectLableActivity.class, choose).setup().get();
        ViewGroup topics = select.findViewById(R.id.select_lable_topic);
        // Two topics are shown; the first one is 小户型, whose tag id is 1 in the stored mark below.
        Backend.idleUntil(() -> topics.getChildCount() == 2, 5000);
        topics.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        // Picking a topic finishes the chooser with result code 1 and the tag's name; that same
        // code is what the release screen is given back.
        assertEquals(1, shadowOf(select).getResultCode());
        Intent picked = shadowOf(select).getResultIntent();
        assertEquals("小户型", picked.getStringExtra("name"));
        shadowOf(release).receiveResult(choose, 1, picked);
        // The returned tag is drawn as one child view on the photo.
        assertEquals(1, tags.getChildCount());

        release.findViewById(R.id.release_post_next).performClick();
        Intent detail = shadowOf(release).getNextStartedActivity();
        assertEquals(ReleasePostDetailActivity.class.getName(), detail.getComponent().getClassName());
        ReleasePostDetailActivity post = Robolectric.buildActivity(ReleasePostDetailActivity.class, detail).setup().get();

        // an empty text is refused
        int posts = Backend.state().rows("post").size();
        post.findViewById(R.id.releasepost_detail_post).performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, Backend.state().rows("post").size());

        post.findViewById(R.id.releasepost_detail_address_layout).performClick();
        Intent place = shadowOf(post).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), place.getComponent().getClassName());
        // The place result uses the same code 1; its name and "116.4&39.9" location are stored
        // below as location and position.
        shadowOf(post).receiveResult(place, 1, new Intent().putExtra("name", "智家体验店").putExtra("location", "116.4&39.9"));
        ((EditText) post.findViewById(R.id.releasepost_detail_content)).setText("新家的客厅");
        post.findViewById(R.id.releasepost_detail_post).performClick();
        // The longer wait covers the image upload followed by the post request; the screen
        // finishes when the post succeeds.
        Backend.idleUntil(post::isFinishing, 10000);

        assertEquals(posts + 1, Backend.state().rows("post").size());
        // The new post is the row at the old count, which is the last row.
        JsonObject stored = Backend.state().rows("post").get(posts);
        assertEquals("新家的客厅", State.text(stored, "desc"));
        assertEquals("智家体验店", State.text(stored, "location"));
        assertEquals("116.4&39.9", State.text(stored, "position"));
        JsonObject image = stored.getAsJsonArray("content").get(0).getAsJsonObject();
        // The image was uploaded, so the stored URL points into the backend's files path rather
        // than to the local file.
        assertTrue(State.text(image, "homeImg").contains("/files/"));
        assertEquals("1", State.text(image.getAsJsonArray("mark").get(0).getAsJsonObject(), "tagId"));
        // After posting, tag 1's stored count reads 121.
        assertEquals(121, Backend.state().find("tag", "id", 1).get("count").getAsInt());
        // the posting chain closes
        Backend.idleUntil(release::isFinishing, 5000);
    }

    @Test
    public void aFailedPlaceSearchLeavesThePlaceChoiceOpen() {
        AddAddressActivity places = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(app, AddAddressActivity.class)).setup().get();
        // the map search reports that the network failed, with no result
        places.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        // A failed search leaves the place screen open, so no result is returned to the post
        // screen.
        assertFalse(places.isFinishing());
    }

    @Test
    public void aTagSearchNeedsAWordAndListsTheTagsThatHaveIt() {
        SelectLableActivity select = Robolectric.buildActivity(SelectLableActivity.class,
                new Intent(app, SelectLableActivity.class)).setup().get();
        EditText search = select.findViewById(R.id.select_lable_search);
        // A search with no text is refused with a toast, and no list is shown.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜素内容", ShadowToast.getTextOfLatestToast());

        search.setText("北欧");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        androidx.recyclerview.widget.RecyclerView found = select.findViewById(R.id.select_lable_rv);
        // The adapter may not exist before the first answer, so the condition checks for null
        // before counting; three tags match 北欧.
        Backend.idleUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 3, 5000);
        assertFalse(select.isFinishing());
    }
}
