/*
 * Tests the after-sale flows as user 13800000001, with the backend state reset before each test:
 * the refund form (ASApplyRefundActivity), the return form (ASApplyBackGoodsActivity), the entry
 * points on MyOrderActivity's tabs, and the list of requests (AfterSaleActivity). Screens are
 * built with Robolectric, and the main looper is driven through Backend.idleUntil with a 5000 ms
 * limit until a condition on the views holds. The helpers open the reason dialog and pick a row,
 * read the form's loaded reasons by reflection, and read text from the latest dialog. Stored
 * "aftersale" records are checked after each submit or cancel.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Refund and return requests on the user's orders (offered by the order list), the after-sale list and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
        Backend.logIn("13800000001");
    }

    @After
    public void resetSchedulers() {
        // The list test swaps RxJava's io scheduler; resetting the plugins after every test keeps
        // that swap from reaching later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void partRefundOfAnOrderWithACouponIsConfirmedAndSubmitted() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ASApplyRefundActivity.class)
                .putExtra("ORDERID", "ZJ1800000000101").putExtra("SKUID", "301");
        ASApplyRefundActivity activity = Robolectric.buildActivity(ASApplyRefundActivity.class, intent).setup().get();
        TextView price = activity.findViewById(R.id.tv_price_value);
        // Waits for both the price and the reasons, since picking a reason needs the dialog's
        // rows. Worked price: the coupon share is 2000 × 17800 / 77700 ≈ 458.17, and 17800 −
        // 458.17 = 17341.83, rounded to 17342 cents, shown as ¥173.42 and stored as refund_price.
        Backend.idleUntil(() -> price.length() > 0 && !reasons(activity).isEmpty(), 5000);
        // 17800 of goods less their share of the 2000 coupon on 77700
        assertEquals("¥173.42", price.getText().toString());

        // Position 1 in the reason dialog is "拍错了/多拍了", which then shows in the reason field.
        chooseReason(activity, R.id.rl_reason, 1);
        assertEquals("拍错了/多拍了", ((TextView) activity.findViewById(R.id.tv_check_reason)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        // a part of an order bought with a coupon asks first
        Backend.idleUntil(() -> dialogText(R.id.text_dec).startsWith("部分退款"), 5000);
        // The dialog's yes button goes on with the submit; the form then finishes and starts
        // ASSubmitSuccessActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_yes).performClick();
        Backend.idleUntil(activity::isFinishing, 5000);

        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(ASSubmitSuccessActivity.class.getName(), success.getComponent().getClassName());
        JsonObject record = Backend.state().find("aftersale", "order_id", "ZJ1800000000101");
        assertEquals(1, record.get("state").getAsInt());
        assertEquals(17342, record.get("refund_price").getAsInt());
        // The record stores state 1, the refund in cents and only the requested SKU.
        assertEquals("[301]", record.get("sku_ids").toString());
    }

    @Test
    public void refundOfAShippedOrderIsRefusedAndThePageCloses() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ASApplyRefundActivity.class)
                .putExtra("ORDERID", "ZJ1800000000102");
        ASApplyRefundActivity activity = Robolectric.buildActivity(ASApplyRefundActivity.class, intent).setup().get();
        // Order 102 is shipped, so the form answers with this toast instead of a refund.
        Backend.idleUntil(() -> "该订单当前不可申请退款".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The page is still open right after the toast and closes only once the main looper has
        // run two seconds of delayed work.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnNeedsAPhotoAReasonAndADescription() throws Exception {
        // Storage permissions are granted up front so tapping the photo slot goes straight to the
        // image picker.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ASApplyBackGoodsActivity.class)
                .putExtra("ORDERID", "ZJ1800000000102").putExtra("SKUID", 302);
        ASApplyBackGoodsActivity activity = Robolectric.buildActivity(ASApplyBackGoodsActivity.class, intent).setup().get();
        TextView price = activity.findViewById(R.id.tv_price_value);
        Backend.idleUntil(() -> price.length() > 0 && !reasons(activity).isEmpty(), 5000);
        View submit = activity.findViewById(R.id.tv_submit);

        chooseReason(activity, R.id.rl_reason, 0);
        ((EditText) activity.findViewById(R.id.et_question_desc)).setText("抱枕开线");
        // A reason and a description alone leave submit disabled; a photo is also needed.
        assertFalse(submit.isEnabled());

        RecyclerView photos = activity.findViewById(R.id.rv_upload_img);
        photos.getChildAt(0).performClick();
        // The picker's intent is answered with a 40×40 PNG written to the cache dir, as if the
        // user had chosen it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = new File(activity.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        TextView count = activity.findViewById(R.id.upload_img_count);
        // The counter reaching 1 of 3 shows the picked image was taken in; submit is then enabled.
        Backend.idleUntil(() -> count.getText().toString().equals("已上传 1/3"), 5000);
        assertTrue(submit.isEnabled());

        submit.performClick();
        Backend.idleUntil(activity::isFinishing, 5000);
        // The filter narrows the match to a request for SKU 302 in state 1, which must carry the
        // typed description and one image.
        JsonObject record = Backend.state().where("aftersale", "order_id", "ZJ1800000000102")
                .filter(r -> r.get("sku_ids").toString().equals("[302]") && r.get("state").getAsInt() == 1)
                .findFirst().get();
        assertEquals("抱枕开线", record.get("desc").getAsString());
        assertEquals(1, record.getAsJsonArray("imgs").size());
    }

    @Test
    public void theOrderListOffersARefundBeforeShipmentAndAReturnAfterReceipt() {
        // Tab index 2 lists order 101, not yet shipped; its refund button starts the refund form
        // with the id under "ORDERID".
        MyOrderActivity toShip = Shop.start(MyOrderActivity.class, new Intent().putExtra("index", 2));
        Shop.waitForText(toShip, "申请退款").performClick();
        Intent refund = Shop.waitForStart(toShip);
        assertEquals(ASApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("ZJ1800000000101", refund.getStringExtra("ORDERID"));

        // the received order of two goods: choose which go back
        MyOrderActivity toReview = Shop.start(MyOrderActivity.class, new Intent().putExtra("index", 4));
        // Tab index 4 holds order 103, already received; its button starts ChooseBackGoodsActivity
        // with the id under "orderId" instead of a form.
        Shop.waitForText(toReview, "申请售后").performClick();
        Intent back = Shop.waitForStart(toReview);
        assertEquals(ChooseBackGoodsActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("ZJ1800000000103", back.getStringExtra("orderId"));
    }

    @Test
    public void theListShowsEachRequestAndCancelsOne() {
        // the screen loads the list on create and again on resume: requests run as they are made and
        // are answered in that order, so the second load is never answered after the cancel
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AfterSaleActivity activity = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.after_sale_rv);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 2, 5000);
        // newest first: the return in progress, then the refused one
        TextView state = list.getChildAt(0).findViewById(R.id.after_sale_state);
        assertEquals("退货处理中", state.getText().toString());
        assertEquals("申请被拒绝", ((TextView) list.getChildAt(1).findViewById(R.id.after_sale_state)).getText().toString());

        // after_sale_option_3 on the first row cancels that request; its state text must turn to
        // "用户已取消" and the backend must hold state 4 for AS10002.
        list.getChildAt(0).findViewById(R.id.after_sale_option_3).performClick();
        Backend.idleUntil(() -> "用户已取消".equals(((TextView) list.getChildAt(0)
                .findViewById(R.id.after_sale_state)).getText().toString()), 5000);
        assertEquals(4, Backend.state().find("aftersale", "aftersale_id", "AS10002").get("state").getAsInt());
    }

    private static List<?> reasons(Activity activity) {
        // Reads the form's private mReasonList; an empty list means the reasons have not arrived
        // yet.
        return ReflectionHelpers.getField(activity, "mReasonList");
    }

    /** Opens the reason dialog, picks the reason at the position and confirms it. */
    private static void chooseReason(Activity activity, int opener, int position) {
        activity.findViewById(opener).performClick();
        // Idling lets the click's dialog show before it is looked up as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.rv_reason);
        // Rows are laid out only after the reasons load, so the wait keeps getChildAt from
        // returning null for the position.
        Backend.idleUntil(() -> reasons.getChildCount() > position, 5000);
        reasons.getChildAt(position).performClick();
        dialog.findViewById(R.id.cd_select_reason).performClick();
        // Idling again lets the confirmed choice reach the form's fields before the caller reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string while there is no dialog or no such view, so callers can poll
        // with startsWith without a null check.
        TextView text = dialog == null ? null : dialog.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }
}
