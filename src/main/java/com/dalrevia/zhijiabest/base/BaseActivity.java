package com.dalrevia.zhijiabest.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.mvp.BasePlatformActivity;
import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.base.HommeyProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity: portrait unless setOrientation says otherwise, the logged-in user from the
 * "user" preferences, a progress dialog and a presenter. onCreate runs, in this order:
 * initPresenter (attached to this view), loadViewLayout, onAttachMoreView, setListener, so
 * loadViewLayout may already use mPresenter and onAttachMoreView what loadViewLayout created.
 * onDestroy detaches both.
 */
public abstract class BaseActivity<T extends BasePresenter> extends BasePlatformActivity implements IBaseView {
    private static final int REQUEST_PERMISSION = 0x100;

    private String TAG;
    protected T mPresenter;
    public int userId;
    public String userName = "";
    public String userToken = "";
    public String userPhoto = "";
    public String userTel = "";
    protected HommeyProgress progressDialog;
    private PermissionListener mPermissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        if (setOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initUserSp();
        progressDialog = new HommeyProgress(this);
        //设置Progress 按返回键可取消
        progressDialog.setCancelable(true);
        //设置Progress 点击空白 不消失
        progressDialog.setCanceledOnTouchOutside(false);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.onAttachView(this);
        }
        loadViewLayout();
        onAttachMoreView();
        setListener();
    }

    /**
     * User fields are read only while IS_LOGIN is set. An empty stored token clears IS_LOGIN
     * instead, and a missing id reads as -1.
     */
    public void initUserSp() {
        if (CommonContants.IS_LOGIN) {
            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
            String token = sp.getString("token", "");
            if (!("").equals(token)) {
                userName = sp.getString("name", "");
                userToken = token;
                userPhoto = sp.getString("photo", "");
                userTel = sp.getString("tel", "");
                userId = sp.getInt("id", -1);
            } else {
                CommonContants.IS_LOGIN = false;
            }
        }
        if (!CommonContants.IS_LOGIN) {
            userName = "";
            userToken = "";
            userPhoto = "";
            userTel = "";
            userId = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the fields follow logins and logouts made on other screens.
        initUserSp();
        HommeyAnalytics.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HommeyAnalytics.onActivityPasue(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetachView();
        }
        onDetachMoreView();
    }

    /**
     * 设置布局，初始化控件
     */
    protected abstract void loadViewLayout();

    /**
     * 设置监听
     */
    protected abstract void setListener();

    protected T initPresenter() {
        return null;
    }

    /**
     * Attach here the presenters made besides mPresenter.
     */
    protected void onAttachMoreView() {

    }

    protected void onDetachMoreView() {

    }

    /**
     * 网络错误布局的重新加载
     */
    @Override
    protected void onReload() {

    }

    /**
     * true keeps the page in portrait.
     */
    protected boolean setOrientation() {
        return true;
    }

    /**
     * 填充数据前
     */
    public void showProgressDialog() {
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
    }

    /**
     * 填充数据后
     */
    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * 显示Toast
     **/
    protected void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * 打印Log
     **/
    protected void showLog(String msg) {
        Logger.showLog(TAG, msg, Log.INFO);
    }

    /**
     * 隐藏标题栏：the page draws its own toolbar under a white status bar with dark icons.
     */
    public void isHideActionBar(boolean isHide) {
        if (isHide) {
            setStatusBar(Color.WHITE, true);
        }
    }

    /**
     * As isHideActionBar, under a black status bar with light icons.
     */
    public void isHideActionBarBlack(boolean isHide) {
        if (isHide) {
            setStatusBar(Color.BLACK, false);
        }
    }

    /**
     * 沉浸式：the page runs under a transparent status bar with dark icons.
     */
    public void isTransparentActionBar(boolean isTransparent) {
        if (isTransparent) {
            setTransparentStatusBar(true);
        }
    }

    /**
     * 沉浸式，for a dark page top: light status bar icons.
     */
    public void isTransparentActionBarDark(boolean isTransparent) {
        if (isTransparent) {
            setTransparentStatusBar(false);
        }
    }

    private void setStatusBar(int color, boolean darkIcons) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        getWindow().getDecorView().setSystemUiVisibility(darkIcons ? lightStatusBarFlag() : 0);
    }

    private void setTransparentStatusBar(boolean darkIcons) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (darkIcons ? lightStatusBarFlag() : 0));
    }

    private static int lightStatusBarFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
    }

    /**
     * The toolbar as the page's bar: no title, a back arrow that closes the page.
     */
    protected void initToolbar(Toolbar toolbar) {
        isHideActionBar(true);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    /**
     * Asks for the permissions not yet held; the listener hears onGranted once all are held,
     * otherwise onDenied with the refused ones.
     */
    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        mPermissionListener = listener;
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && mPermissionListener != null) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (denied.isEmpty() && grantResults.length > 0) {
                mPermissionListener.onGranted();
            } else {
                mPermissionListener.onDenied(denied);
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected boolean startLoginActivity(Context context) {
        // Opens the login screen and returns false when logged out. Returns true otherwise.
        if (!CommonContants.IS_LOGIN) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }
}
