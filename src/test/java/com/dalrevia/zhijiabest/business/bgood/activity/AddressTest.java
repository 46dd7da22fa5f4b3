/*
 * Drives the address screens against the test backend as the logged-in user 21. It covers
 * EditAddressActivity in add mode (type 0) and in edit mode reached from the list, and
 * AddressActivity both as a plain list and as a picker (type 1) that returns the chosen address.
 * Each test acts on the views, then checks the screen or the activity result, and the rows stored
 * in the backend's "address" table.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The delivery addresses: listed, one added (a short phone number refused first), the default one edited, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void aNewAddressNeedsAFullPhoneNumber() {
        EditAddressActivity edit = Shop.start(EditAddressActivity.class, new Intent().putExtra("type", 0));
        ((TextView) edit.findViewById(R.id.editaddress_name)).setText("阿家");
        ((TextView) edit.findViewById(R.id.editaddress_phone)).setText("1380000002");
        ((TextView) edit.findViewById(R.id.txtaddress_location)).setText("北京市北京市朝阳区");
        ((TextView) edit.findViewById(R.id.editaddress_address)).setText("建国路1号");
        // The phone field holds ten digits here, so saving must stop at the phone check with its
        // toast.
        edit.findViewById(R.id.editaddress_set).performClick();
        assertTrue(Shop.toasted("请输入正确的手机号"));

        ((TextView) edit.findViewById(R.id.editaddress_phone)).setText("13800000022");
        edit.findViewById(R.id.editaddress_set).performClick();
        // Eleven digits pass: saving finishes the screen with result code 1 and adds a third
        // address for user 21 to the two already stored.
        Shop.waitFor(edit::isFinishing);
        assertEquals(1, shadowOf(edit).getResultCode());
        assertEquals(3, Backend.state().where("address", "user_id", 21).count());
        assertEquals("建国路1号", Backend.state().find("address", "tel", "13800000022").get("address").getAsString());
    }

    @Test
    public void theListShowsTheAddressesAndDeletesOneAfterAsking() {
        AddressActivity list = Shop.start(AddressActivity.class, new Intent());
        Shop.waitForText(list, "上海市 上海市 徐汇区漕溪北路88号");
        // The delete button is found in the row holding this address text; the deletion goes
        // through only once the confirming dialog's positive button is pressed.
        Shop.row(Shop.waitForText(list, "浙江省 杭州市 西湖区文三路259号")).findViewById(R.id.item_addresslist_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until no view shows the deleted address; the backend must then keep one of the two
        // addresses.
        Shop.waitFor(() -> Shop.text(list.getWindow().getDecorView(), "浙江省 杭州市 西湖区文三路259号") == null);
        assertEquals(1, Backend.state().where("address", "user_id", 21).count());
    }

    @Test
    public void theDefaultAddressEditedStaysTheDefault() {
        AddressActivity list = Shop.start(AddressActivity.class, new Intent());
        Shop.row(Shop.waitForText(list, "上海市 上海市 徐汇区漕溪北路88号")).findViewById(R.id.tv_edit_adress).performClick();
        // The list's edit button starts the edit screen, and the intent it fired builds that
        // screen, so the edit works on address 1.
        EditAddressActivity edit = Shop.start(EditAddressActivity.class, Shop.waitForStart(list));
        ((TextView) edit.findViewById(R.id.editaddress_address)).setText("漕溪北路99号");
        edit.findViewById(R.id.editaddress_set).performClick();
        Shop.waitFor(edit::isFinishing);
        JsonObject address = Backend.state().find("address", "id", 1);
        assertEquals("漕溪北路99号", address.get("address").getAsString());
        // The edited address must still be marked as default (value 1).
        assertEquals(1, address.get("default").getAsInt());
    }

    @Test
    public void checkoutPicksAnAddressFromTheList() {
        // Type 1 opens the list as a picker: tapping a row finishes it at once with result code 1
        // and the row's DataBean under "addressbean", here address 2.
        AddressActivity list = Shop.start(AddressActivity.class, new Intent().putExtra("type", 1));
        Shop.row(Shop.waitForText(list, "浙江省 杭州市 西湖区文三路259号")).performClick();
        assertTrue(list.isFinishing());
        assertEquals(1, shadowOf(list).getResultCode());
        UserAddressBean.DataBean picked = (UserAddressBean.DataBean) shadowOf(list).getResultIntent()
                .getSerializableExtra("addressbean");
        assertEquals(2, picked.getId());
    }
}
