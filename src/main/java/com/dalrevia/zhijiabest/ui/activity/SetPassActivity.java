/*
 * Screen for setting a new password. The set view checks the typed length, shows a spinner dialog
 * and sends the password to the presenter. The presenter answers through setUserPass with a result
 * code or through setUserPassError. A zero code closes the screen without storing anything
 * locally. Any other result shows a failure toast and keeps the screen open.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterSetPass;
import com.dalrevia.zhijiabest.presenter.IPresenterSetPassImpl;
import com.dalrevia.zhijiabest.view.IViewSetPass;

public class SetPassActivity extends BaseActivity implements IViewSetPass {

    @BindView(R.id.setpass_set)
    TextView setpassSet;
    @BindView(R.id.setpass_toolbar)
    Toolbar setpassToolbar;
    @BindView(R.id.setpass_pwd)
    EditText setpassPwd;

    /**
     * Created once in onCreate, shown before each request and dismissed in both result callbacks.
     */
    private ProgressDialog progressDialog;
    private IPresenterSetPass presenterSetPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass);
        // Binding has to follow setContentView, because the toolbar and listener setup below read
        // the bound fields.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(setpassToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);


        progressDialog = new ProgressDialog(SetPassActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The back key can dismiss the wait, but touching outside the dialog does not.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载...");

        // The presenter gets this activity as its view and reports results through the two
        // IViewSetPass callbacks below.
        presenterSetPass=new IPresenterSetPassImpl(this);

        setpassSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than 6 characters is refused locally: "12345" gets a toast and no request,
                // while "123456" is sent.
                if (setpassPwd.length() < 6) {
                    showToast("密码过短");
                } else {
                    progressDialog.show();
                    // The token comes from the BaseActivity field, and the password is the raw
                    // field text.
                    presenterSetPass.setUserPass(CommonContants.APP_VERSION, userToken, setpassPwd.getText().toString());
                }
            }
        });
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void setUserPass(int error) {
        // A nonzero code keeps the screen open, with the same message as a failed request.
        if (error==0){
            showToast("修改成功");
            progressDialog.dismiss();
            // Unlike the nickname screen, success saves nothing to preferences. The dialog is
            // dismissed before the activity finishes.
            finish();
        }else {
            showToast("设置失败，请稍后再试");
            progressDialog.dismiss();
        }
    }

    @Override
    public void setUserPassError(String error) {
        // The error text passed in is not shown to the user.
        showToast("设置失败，请稍后再试");
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow finishes the activity, and the item still reaches super.
                SetPassActivity.this.finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Matched by the MobclickAgent.onPause call in onPause for analytics tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
