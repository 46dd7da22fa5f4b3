/*
 * Screen for changing the user's nickname. A tap on the set view checks the typed name locally,
 * shows a spinner dialog and hands the name to the presenter, which replies through setUserName
 * with a result code or through setUserNameError. Only a zero code saves the name, both to the
 * "user" preferences file and to CommonContants.USER_NAME, and then closes the screen. Every other
 * outcome shows a failure toast and leaves the screen open for another try. The dialog is built
 * once in onCreate, and each callback dismisses it.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterSetName;
import com.dalrevia.zhijiabest.presenter.IPresenterSetNameImpl;
import com.dalrevia.zhijiabest.view.IViewSetName;

public class SetNameActivity extends BaseActivity implements IViewSetName {

    @BindView(R.id.setname_set)
    TextView setnameSet;
    @BindView(R.id.setname_toolbar)
    Toolbar setnameToolbar;
    @BindView(R.id.setname_name)
    EditText setnameName;

    /**
     * Shown before each request and dismissed by both result callbacks, so the show and the
     * dismiss must stay paired.
     */
    private ProgressDialog progressDialog;
    private IPresenterSetName presenterSetName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_name);
        // Must run right after setContentView so the three bound view fields are filled before the
        // toolbar and the click listener below use them.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(setnameToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);


        progressDialog = new ProgressDialog(SetNameActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The back key can cancel the wait, but taps outside the dialog cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载...");

        // Passing this as the view lets the presenter call setUserName or setUserNameError back on
        // this activity.
        presenterSetName=new IPresenterSetNameImpl(this);
        setnameSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // length() counts characters, so "a" (1) is rejected with a toast and sends
                // nothing, while "ab" (2) goes on to the request.
                if (setnameName.length()<2){
                    showToast("昵称不符合规格");
                }else {
                    progressDialog.show();
                    // userToken is the field inherited from BaseActivity.
                    presenterSetName.setUserName(CommonContants.APP_VERSION,userToken,setnameName.getText().toString());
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes the screen on the toolbar up arrow but still passes the item on to super.
                SetNameActivity.this.finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserName(int error) {
        if (error==0){
            // commit() writes synchronously, and the name is read from the field again here, when
            // the callback arrives.
            SharedPreferences.Editor editor=getSharedPreferences("user", Context.MODE_PRIVATE).edit();
            editor.putString("name",setnameName.getText().toString());
            editor.commit();
            // Keeps the shared static copy in step with the value just stored.
            CommonContants.USER_NAME =setnameName.getText().toString();
            showToast("修改成功");
            progressDialog.dismiss();
            finish();
        }else {
            showToast("设置失败，请稍后再试");
            progressDialog.dismiss();
        }
    }

    @Override
    public void setUserNameError(String error) {
        showToast("设置失败，请稍后再试");
        progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the MobclickAgent.onPause call below, so the analytics library sees each
        // visible period of this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
