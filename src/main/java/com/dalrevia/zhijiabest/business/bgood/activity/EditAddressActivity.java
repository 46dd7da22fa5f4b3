/*
 * Shows a form for creating or editing a delivery address and sends the result to an edit-address
 * presenter. The integer extra "type" picks the mode: 0 means a new address, and any other value
 * means editing one whose values arrive as extras. A bottom dialog fills in the region text. The
 * activity itself watches the four text fields to turn the save control on or off, and a switch
 * keeps addressDefault at 0 or 1. Saving checks the phone length, shows the progress dialog and
 * calls addAddress. The presenter answers through editAddress, which returns result code 1 and
 * closes, or through editAddressError, which shows a toast and stays open.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.suke.widget.SwitchButton;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.contract.IPresenterEditAddress;
import com.dalrevia.zhijiabest.business.bgood.contract.IViewEditAddress;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPresenterEditAddressImpl;

/**
 * Implements three roles at once: the presenter's view contract, the address-selected callback of
 * the bottom dialog, and a single TextWatcher shared by four fields.
 */
public class EditAddressActivity extends BaseActivity implements IViewEditAddress, OnAddressSelectedListener, TextWatcher {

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
    @BindView(R.id.address_layout)
    FrameLayout addressLayout;
    @BindView(R.id.editaddress_type)
    TextView editaddressType;
    @BindView(R.id.editaddress_set)
    TextView editaddressSet;
    @BindView(R.id.editaddress_layout)
    LinearLayout editaddressLayout;

    /**
     * Null until the first tap on addressLayout; it is replaced on every tap and dismissed in
     * onAddressSelected.
     */
    private BottomDialog dialog;
    private IPresenterEditAddress presenterEditAddress;
    /**
     * 0 means new; any other value means edit. A missing extra reads as -1, so it takes the edit
     * path.
     */
    private int type;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Sent as the default flag: 1 while the switch is on, 0 while it is off. It starts at 0, so a
     * new address is sent as not default unless the switch is turned on.
     */
    int addressDefault = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        // Must follow setContentView, because the binding searches the views inflated there;
        // before it, every bound field is null.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(addressToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        addressToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        // The presenter gets this activity as its view, so its replies come back through
        // editAddress and editAddressError.
        presenterEditAddress = new IPresenterEditAddressImpl(this);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        // For example, type 0 shows the new-address title and keeps saving disabled until all four
        // fields have text. Type 1, or a missing extra (-1), pre-fills the fields and enables
        // saving at once.
        if (type == 0) {
            editaddressType.setText("新增收货地址");
            editaddressSet.setTextColor(getResources().getColor(R.color.c9fa1a8));
            editaddressSet.setEnabled(false);
        } else {
            editaddressSet.setTextColor(getResources().getColor(R.color.c00));
            editaddressSet.setEnabled(true);
            // The text watchers are attached only after these setText calls, so they do not run
            // onTextChanged here. That is why the save control is enabled explicitly just above.
            editaddressName.setText(intent.getStringExtra("name"));
            editaddressPhone.setText(intent.getStringExtra("tel"));
            txtaddressLocation.setText(intent.getStringExtra("location"));
            editaddressAddress.setText(intent.getStringExtra("address"));
            // Only an explicit 0 turns the switch off. A missing extra (-1) or any other value
            // turns it on. Its listener is set below, so addressDefault is set here to match.
            if (intent.getIntExtra("default", -1) == 0) {
                editaddressSwitch.setChecked(false);
            } else {
                editaddressSwitch.setChecked(true);
                addressDefault = 1;
            }
            // Defaults to 0 when the extra is missing, the same value sent for a new address.
            id = intent.getIntExtra("id", 0);
            editaddressType.setText("修改收货地址");

        }
        editaddressSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {//设置监听

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    addressDefault = 1;
                } else {
                    addressDefault = 0;
                }
            }
        });
        new AddressSelector(this)
                .setOnAddressSelectedListener(this);
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each tap builds a fresh dialog and overwrites the field, so onAddressSelected
                // dismisses the most recent one.
                dialog =new BottomDialog(EditAddressActivity.this);
                dialog.setOnAddressSelectedListener(EditAddressActivity.this);
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
            }
        });
        // All four fields share one watcher, and onTextChanged re-checks all four whichever one
        // changed, including the location text set by the dialog.
        txtaddressLocation.addTextChangedListener(this);
        editaddressName.addTextChangedListener(this);
        editaddressPhone.addTextChangedListener(this);
        editaddressAddress.addTextChangedListener(this);
        editaddressSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only the length is checked, exactly 11 characters; any characters of that length
                // pass. With 10 characters the toast shows and the method returns before the
                // progress dialog, so no request is made and nothing is left to dismiss.
                if (editaddressPhone.getText().toString().length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                progressDialog.show();
                VdsAgent.showDialog((Dialog) progressDialog);
                // The two calls differ only in the first argument: 0 for a new address, and the id
                // from the intent when editing.
                if (type == 0) {
                    presenterEditAddress.addAddress(0, txtaddressLocation.getText().toString(), editaddressAddress.getText().toString(),
                            editaddressName.getText().toString(), editaddressPhone.getText().toString(), addressDefault);
                } else {
                    presenterEditAddress.addAddress(id, txtaddressLocation.getText().toString(), editaddressAddress.getText().toString(),
                            editaddressName.getText().toString(), editaddressPhone.getText().toString(), addressDefault);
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
        VdsAgent.onOptionsItemSelected(this, item);
        // The toolbar's up arrow, enabled in onCreate, reports android.R.id.home and closes the
        // screen. The superclass still handles the item, and its result is both passed to VdsAgent
        // and returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }


    /**
     * Result code 1 tells the caller that the save succeeded; the progress dialog shown on save is
     * dismissed first.
     */
    @Override
    public void editAddress(int id) {
        progressDialog.dismiss();
        setResult(1);
        finish();
    }

    private int id;

    /**
     * The progress dialog is dismissed and a fixed toast is shown; the activity stays open with
     * its input, so the user can save again.
     */
    @Override
    public void editAddressError(String msg) {
        progressDialog.dismiss();
        showToast("请求失败，请稍后重试");
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Without a street the location has three parts. The parts are joined with no separator,
        // and the new text fires the shared watcher, which may enable saving.
        if(street!=null){
            txtaddressLocation.setText(province.name + city.name + county.name + street.name);
        }else{
            txtaddressLocation.setText(province.name + city.name + county.name);
        }
        txtaddressLocation.setTextColor(getResources().getColor(R.color.colorRadioButtonNormal));
        dialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text counts, spaces included. For example, name "A", phone "1", a chosen
        // location and address "x" enable saving, but the click then stops at the 11-character
        // phone check.
        if (!"".equals(editaddressName.getText().toString()) && !"".equals(editaddressPhone.getText().toString()) && !"".equals(txtaddressLocation.getText().toString()) && !"".equals(editaddressAddress.getText().toString())) {
            editaddressSet.setTextColor(getResources().getColor(R.color.c00));
            editaddressSet.setEnabled(true);
        } else {
            editaddressSet.setTextColor(getResources().getColor(R.color.c9fa1a8));
            editaddressSet.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
