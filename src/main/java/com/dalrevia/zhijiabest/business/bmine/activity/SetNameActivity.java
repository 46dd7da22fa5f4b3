/*
 * Changes the user's nickname in two server steps: a name check, then an update. The button sends
 * the typed text to IPCheckName. A checkName result with code 0 sends a one-element JSON key array
 * and value array to IPUpdateInfo. A successful updateInfo saves the typed name to the "user"
 * preferences and CommonContants.USER_NAME, then closes the screen. A text watcher keeps the
 * button disabled while the name is too short or unchanged.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CheckNameBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPCheckName;
import com.dalrevia.zhijiabest.business.bmine.contract.IPUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IVCheckName;
import com.dalrevia.zhijiabest.business.bmine.contract.IVUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPCheckNameImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPUpdateInfoImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.EditTextNameFilter;

import org.json.JSONArray;

public class SetNameActivity extends BaseActivity implements IVUpdateInfo, IVCheckName{

    @BindView(R.id.setname_set)
    TextView setnameSet;
    @BindView(R.id.setname_toolbar)
    Toolbar setnameToolbar;
    @BindView(R.id.setname_name)
    EditText setnameName;

    private IPUpdateInfo ipUpdateInfo;
    private IPCheckName ipCheckName;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_name);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(setnameToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        setnameToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        ipUpdateInfo = new IPUpdateInfoImpl(this);
        ipCheckName = new IPCheckNameImpl(this);
        // The field is prefilled before the watcher is added, so the button's first enabled state
        // comes from the layout rather than from the checks below.
        setnameName.setText(CommonContants.USER_NAME);
        setnameSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ipCheckName.checkName(setnameName.getText().toString());
            }
        });
        setnameName.setFilters(new InputFilter[]{new EditTextNameFilter(24)});
        setnameName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is counted in bytes, not characters. "abc" is 3 bytes and stays disabled;
                // a single CJK character is 3 bytes in UTF-8 and is disabled too, while two are 6
                // bytes and enable the button.
                if (s.toString().getBytes().length<4){
                    setnameSet.setEnabled(false);
                    setnameSet.setTextColor(getResources().getColor(R.color.c9b));
                }else if (s.toString().equals(CommonContants.USER_NAME)){
                    setnameSet.setEnabled(false);
                    setnameSet.setTextColor(getResources().getColor(R.color.c9b));
                }else{
                    setnameSet.setEnabled(true);
                    setnameSet.setTextColor(getResources().getColor(R.color.c00));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void updateInfo(ResultCodeBean respnse) {
        if (respnse.getCode()==0){
            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("name",setnameName.getText().toString());
            // commit writes synchronously, so the name is stored before finish runs.
            editor.commit();
            // The global is updated as well, so screens that read CommonContants.USER_NAME see the
            // new name without reloading preferences.
            CommonContants.USER_NAME = setnameName.getText().toString();
            progressDialog.dismiss();
            finish();
        }else{
            progressDialog.dismiss();
            showToast("修改失败");
        }
    }

    @Override
    public void updateInfoError(String response) {
        progressDialog.dismiss();
        showToast("修改失败");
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
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this,item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        boolean handled = super.onOptionsItemSelected(item);
        // The handled flag is boxed to pass it to VdsAgent; the result returned comes from super.
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    public void checkName(CheckNameBean respnse) {
        // On code 0, the update sends the server's data value, not the typed text, for example key
        // ["nickname"] and value ["<data>"]. updateInfo later saves the typed text locally.
        if (respnse.getCode()==0){
            JSONArray key = new JSONArray();
            key.put("nickname");
            JSONArray value = new JSONArray();
            value.put(respnse.getData());
            ipUpdateInfo.updateInfo(key.toString(),value.toString());
        }else{
            showToast("昵称已重复");
            // The server's suggestion replaces the field and the cursor moves to its end. This
            // also runs the watcher, which re-checks the button.
            setnameName.setText(respnse.getData());
            setnameName.setSelection(setnameName.getText().toString().length());
        }
    }

    @Override
    public void checkNameError(String err) {
        // A failed check only shows a toast; the typed text and button state stay as they were.
        showToast("修改失败");
    }
}
