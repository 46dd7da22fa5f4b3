/*
 * Drives one order's review through four screens under Robolectric: the order's goods list, the
 * review form, the success page and the review's detail page, and ends on the order list's tab.
 * Each screen is built from the Intent that the previous one started, read with
 * shadowOf(...).getNextStartedActivity(), so the steps must run in this order. The comment row
 * that Backend stores ties the checks on the server side to the ones on screen.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.testutil.Views;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reviewing the goods of an order, then the review's page, also from the order list. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    @Before
    public void setUp() throws Exception {
        // Resetting first keeps comments saved by an earlier test out of this one. This test logs
        // in a different account from the one Shop.logIn uses.
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    @Test
    public void aReviewWithStarsAndTextIsSavedAndShown() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EvaluateListActivity.class)
                .putExtra("order_id", "ZJ1800000000103");
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class, intent).setup().get();
        RecyclerView goods = list.findViewById(R.id.evaluate_list_rv);
        // Two bound rows mean both goods of the order are in the list. Clicking before that could
        // reach an empty list.
        Backend.idleUntil(() -> goods.getChildCount() == 2, 5000);
        goods.getChildAt(0).findViewById(R.id.layout_evaluate).performClick();
        Intent review = shadowOf(list).getNextStartedActivity();

        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, review).setup().get();
        assertEquals("云朵布艺沙发", ((TextView) evaluate.findViewById(R.id.sku_name)).getText().toString());
        MaterialRatingBar rating = evaluate.findViewById(R.id.evaluate_rating);
        rating.setRating(0);
        // at least one star
        assertEquals(1f, rating.getRating(), 0);
        rating.setRating(4);
        EditText text = evaluate.findViewById(R.id.evaluate_content);
        TextView count = evaluate.findViewById(R.id.evaluate_content_count);
        // the counter's number turns red from 290 characters on
        text.setText(new String(new char[295]).replace('\0', '好'));
        // 295 characters is past the 290 threshold. getSpans over 0..3 looks only at the count
        // digits, such as "295" of "295/300", so exactly one colour span must cover them.
        assertEquals(1, ((Spanned) count.getText()).getSpans(0, 3, ForegroundColorSpan.class).length);
        text.setText("坐感很好");
        // The counter counts characters, not bytes, so four Chinese characters give 4 of the 300
        // limit.
        assertEquals("4/300", count.getText().toString());
        evaluate.findViewById(R.id.evaluate_send).performClick();
        // Waiting until the form is finishing makes sure the send has completed before the backend
        // is queried.
        Backend.idleUntil(evaluate::isFinishing, 5000);

        // The stored comment is found by its order id. Its SKU 101 is the goods of the first row,
        // and its star value must be the 4 set above.
        JsonObject comment = Backend.state().find("comment", "order_id", "ZJ1800000000103");
        assertEquals(101, comment.get("sku_id").getAsInt());
        assertEquals(4f, comment.get("star").getAsFloat(), 0);
        Intent done = shadowOf(evaluate).getNextStartedActivity();
        // The success page receives the new comment's id, which the detail page reached from it
        // loads later.
        assertEquals(comment.get("id").getAsInt(), done.getIntExtra("comment_id", 0));

        EvaluateSuccessActivity success = Robolectric.buildActivity(EvaluateSuccessActivity.class, done).setup().get();
        RecyclerView rest = success.findViewById(R.id.eva_success_rv);
        // the other goods of the order still waits for its review
        Backend.idleUntil(() -> rest.getChildCount() == 1, 5000);
        // the review's photos (two, as if sent with it) stand side by side on its page
        JsonArray photos = new JsonArray();
        photos.add(Backend.state().find("sku", "id", 101).get("cover"));
        photos.add(photos.get(0));
        // The photos are attached to the stored comment after it was saved but before the detail
        // page loads it. The second photo is a copy of the first, both the cover of SKU 101.
        comment.add("image", photos);
        success.findViewById(R.id.eva_success_look).performClick();
        EvaluateDetailActivity detail = Robolectric.buildActivity(EvaluateDetailActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_comment_content);
        Backend.idleUntil(() -> content.length() > 0, 5000);
        assertEquals("坐感很好", content.getText().toString());
        assertEquals("小智", ((TextView) detail.findViewById(R.id.tv_username)).getText().toString());
        // Views.laidOut runs before the count so that the RecyclerView has bound its rows. Two
        // children match the two photos added above.
        assertEquals(2, Views.laidOut(detail.findViewById(R.id.rv_photo)).getChildCount());

        // the order list offers the reviewed goods' review, and a review for the other
        MyOrderActivity orders = Shop.start(MyOrderActivity.class, new Intent().putExtra("index", 4));
        Shop.waitForText(orders, "查看评价").performClick();
        Intent shown = Shop.waitForStart(orders);
        assertEquals(EvaluateDetailActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(comment.get("id").getAsInt(), shown.getIntExtra("comment_id", 0));
        // The goods not yet reviewed still offers "评价". waitForText fails after 10 s if the text
        // never shows.
        Shop.waitForText(orders, "评价");
    }
}
