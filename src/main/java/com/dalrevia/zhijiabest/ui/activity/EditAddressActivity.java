/*
 * Screen for adding a new delivery address or editing an existing one, picked by the integer
 * "type" extra: 0 means add, and any other value, including the -1 used when the extra is missing,
 * means edit and prefills the fields from the intent. The province, city, county and optional
 * street come from a BottomDialog picker whose callback writes them into the location text view.
 * The save button checks the fields, shows a spinner and passes the values to the presenter, which
 * is built with this activity as its view. Both success callbacks dismiss the spinner, set result
 * code 1 and finish, while both error callbacks dismiss it and show a toast.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterEditAddress;
import com.dalrevia.zhijiabest.presenter.IPresenterEditAddressImpl;
import com.dalrevia.zhijiabest.view.IViewEditAddress;

public class EditAddressActivity extends BaseActivity implements IViewEditAddress, OnAddressSelectedListener {

    @BindView(R.id.address_toolbar)
    Toolbar addressToolbar;
    @BindView(R.id.editaddress_name)
    EditText editaddressName;
    @BindView(R.id.editaddress_phone)
    EditText editaddressPhone;
    @BindView(R.id.txtaddress_location)
    TextView txtaddressLocation;
    @BindView(R.id.editaddress_address)
    EditText editaddressAddress;
    @BindView(R.id.editaddress_switch)
    SwitchButton editaddressSwitch;
    @BindView(R.id.editaddress_type)
    TextView editaddressType;
    @BindView(R.id.editaddress_set)
    TextView editaddressSet;
    @BindView(R.id.editaddress_layout)
    LinearLayout editaddressLayout;
    private IPresenterEditAddress presenterEditAddress;
    /**
     * 0 selects the add path on save, anything else the edit path; read once in onCreate.
     */
    private int type;
    private ProgressDialog progressDialog;
    /**
     * Id of the address being edited, from the "id" extra (-1 if absent); only the edit path sends
     * it.
     */
    private int id;
    /**
     * Picker opened by the most recent location tap; onAddressSelected dismisses it, so that
     * callback depends on a tap having set it first.
     */
    private BottomDialog dialog;

    /**
     * Left empty; layout and listeners are set up directly in onCreate.
     */
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * 1 when the address is to be the default, 0 otherwise; sent unchanged to the presenter.
     */
    int addressDefault = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        // Must follow setContentView so the bound views already exist in the inflated layout.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(addressToolbar);
        ActionBar actionBar = getSupportActionBar();
        // The Up arrow enabled here is handled by the android.R.id.home case in
        // onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The back key can dismiss the spinner, but a tap outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载...");
        presenterEditAddress = new IPresenterEditAddressImpl(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        if (type == 0) {
            editaddressType.setText("新增收货地址");
        } else {
            editaddressName.setText(intent.getStringExtra("name"));
            editaddressPhone.setText(intent.getStringExtra("tel"));
            txtaddressLocation.setText(intent.getStringExtra("location"));
            txtaddressLocation.setTextColor(getResources().getColor(R.color.colorRadioButtonNormal));
            editaddressAddress.setText(intent.getStringExtra("address"));
            // Only an explicit 0 leaves the switch off; a missing extra (-1) or any non-zero value
            // turns it on and sets addressDefault to 1.
            if (intent.getIntExtra("default", -1) == 0) {
                editaddressSwitch.setChecked(false);
            } else {
                editaddressSwitch.setChecked(true);
                addressDefault = 1;
            }
            id = intent.getIntExtra("id", -1);
            editaddressType.setText("修改收货地址");
        }
        // Attached after the prefill above, which sets addressDefault itself; from here on it
        // follows toggles made on this screen.
        editaddressSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    addressDefault = 1;
                } else {
                    addressDefault = 0;
                }
            }
        });
        AddressSelector selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        txtaddressLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on every tap, and the field is pointed at the newest
                // one.
                dialog = new BottomDialog(EditAddressActivity.this);
                dialog.setOnAddressSelectedListener(EditAddressActivity.this);
                dialog.show();
            }
        });
        editaddressSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks saving while the location still shows its placeholder text or any text
                // field is empty; the checks use exact equality, so text made only of spaces
                // counts as filled.
                if ("省、市、区".equals(txtaddressLocation.getText().toString())
                        || "".equals(editaddressAddress.getText().toString())
                        || "".equals(editaddressName.getText().toString())
                        || "".equals(editaddressPhone.getText().toString())) {
                    showToast("输入不能为空");
                } else {
                    // Only the length is checked: "12345678901" (11 characters) passes, while
                    // "1234567890" (10) shows the toast.
                    if (editaddressPhone.getText().toString().length() != 11) {
                        showToast("请输入正确的手机号");
                    } else {
                        // Shown before the request; each of the four result callbacks dismisses
                        // it.
                        progressDialog.show();
                        if (type == 0) {//添加
                            presenterEditAddress.addAddress(CommonContants.APP_VERSION, userToken,
                                    txtaddressLocation.getText().toString(),
                                    editaddressAddress.getText().toString(),
                                    editaddressName.getText().toString(),
                                    editaddressPhone.getText().toString(),
                                    addressDefault);
                        } else {
                            // The edit path sends the same fields as the add path plus the stored
                            // id.
                            presenterEditAddress.setAddress(CommonContants.APP_VERSION, userToken,
                                    txtaddressLocation.getText().toString(),
                                    editaddressAddress.getText().toString(),
                                    editaddressName.getText().toString(),
                                    editaddressPhone.getText().toString(),
                                    addressDefault,
                                    id);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After the Up arrow finishes the screen, the item is still passed to super, and its
        // return value is used.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The returned id is ignored; result code 1 is the same on this success path as on the
     * setAddress one.
     */
    @Override
    public void editAddress(int id) {
        progressDialog.dismiss();
        setResult(1);
        finish();
    }

    @Override
    public void editAddressError(String error) {
        // Dismissed first so the screen stays usable for another attempt.
        progressDialog.dismiss();
        showToast("修改失败，请稍后重试");
    }

    @Override
    public void setAddress(String msg) {
        progressDialog.dismiss();
        setResult(1);
        finish();
    }

    @Override
    public void setAddressError(String error) {
        progressDialog.dismiss();
        showToast("新增失败，请稍后重试");
    }

    /**
     * Street can be null, so the text is built from three names or four, joined with no separator;
     * e.g. names "A", "B", "C" with no street give "ABC".
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        if (street != null) {
            txtaddressLocation.setText(province.name + city.name + county.name + street.name);
        } else {
            txtaddressLocation.setText(province.name + city.name + county.name);
        }
        // Uses the same colour the edit-mode prefill sets on this view.
        txtaddressLocation.setTextColor(getResources().getColor(R.color.colorRadioButtonNormal));
        dialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking; onResume and onPause must stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
