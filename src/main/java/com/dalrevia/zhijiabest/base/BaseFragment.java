/*
 * Gives the app's fragments a shared lifecycle. User fields are reloaded from the "user"
 * preferences on create and on resume, and an optional presenter and a cancelable progress dialog
 * are set up before the view is built. A data load then runs once, when the view exists and the
 * fragment is visible. Subclasses either return a layout id, which is inflated and bound with
 * ButterKnife, or keep -1 and build the view in loadViewLayout. onDestroy unbinds views, detaches
 * the presenter and calls onDetachMoreView.
 */
package com.dalrevia.zhijiabest.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.base.HommeyProgress;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements
        IBaseView {
    /**
     * Static, so every fragment shares it; it holds the simple name of whichever host activity
     * last ran onViewCreated, and showLog tags with it.
     */
    private static String TAG;
    protected T mPresenter;
    private BaseActivity mActivity;
    public int userId;
    public String userName = "";
    public String userToken = "";
    public String userPhoto = "";
    public String userTel = "";
    protected HommeyProgress mProgressDialog;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUserSp();

    }

    /**
     * Clears the fields first, then refills them only when the login flag is set and a non-empty
     * token is stored. An empty token sets the flag to false, so startLoginActivity then opens the
     * login screen. A missing id reads as -1, while the logged-out state leaves 0.
     */
    public void initUserSp() {
        userName = "";
        userToken = "";
        userPhoto = "";
        userTel = "";
        userId = 0;
        if (CommonContants.IS_LOGIN) {
            SharedPreferences sp = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
            String token = sp.getString("token", "");
            if (!("").equals(token)) {
                userName = sp.getString("name", "");
                userToken = sp.getString("token", "");
                userPhoto = sp.getString("photo", "");
                userTel = sp.getString("tel", "");
                userId = sp.getInt("id", -1);
            } else {
                CommonContants.IS_LOGIN = false;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume picks up a login or logout made while this fragment was
        // paused.
        initUserSp();
        // Paired with onFragmentPageEnd in onPause.
        HommeyAnalytics.onFragmentPageStart(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        HommeyAnalytics.onFragmentPageEnd(this);
    }

    /**
     * 实现ViewPager懒加载
     */
    private boolean isViewPrepare = false;

    /**
     * 避免重复加载
     */
    private boolean hasLoadData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is attached before any view exists, so initUIView and later hooks can
        // already use mPresenter.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.onAttachView(this);
        }
        mProgressDialog = new HommeyProgress(getContext());
        //设置Progress 按返回键可取消
        mProgressDialog.setCancelable(true);
        //设置Progress 点击空白 不消失
        mProgressDialog.setCanceledOnTouchOutside(false);
        View view;
        int layoutId = setLayoutId();
        if (layoutId != -1) {
            // On this path onAttachMoreView runs right away, and it runs again from the first lazy
            // load.
            view = View.inflate(getContext(), setLayoutId(), null);
            mUnbinder = ButterKnife.bind(this, view);
            initUIView(view);
            onAttachMoreView();
        } else {
            // No ButterKnife binding happens here, so mUnbinder stays null and onDestroy skips
            // unbinding.
            view = loadViewLayout(inflater, container);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared();
        }
    }

    /**
     * Loads only when the fragment is visible, its view is ready and nothing has loaded yet. Both
     * setUserVisibleHint and onViewCreated call this because either can come first. For example, a
     * visible hint before the view exists does nothing, then onViewCreated triggers the load, and
     * hasLoadData blocks any repeat.
     */
    private void lazyLoadDataIfPrepared() {
        if (getUserVisibleHint() && isViewPrepare && !hasLoadData) {
            lazyLoadView();
            onAttachMoreView();
            hasLoadData = true;
        }
    }

    protected void lazyLoadView() {
    }

    /**
     * 填充数据前
     */
    protected void showProgressDialog() {
        mProgressDialog.show();
        // Reports the shown dialog to VdsAgent, as showProgress also does.
        VdsAgent.showDialog((Dialog) mProgressDialog);
    }


    protected int setLayoutId() {
        return -1;
    }

    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void initUIView(View view) {

    }

    protected void onAttachMoreView() {

    }

    protected void onDetachMoreView() {

    }

    protected void initProgressDialog(String title, String message) {

    }

    protected T initPresenter() {
        return null;
    }

    /**
     * 填充数据后
     */
    protected void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    @Override
    public void showProgress() {
        mProgressDialog.show();
        VdsAgent.showDialog((Dialog) mProgressDialog);
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws.
        mActivity = (BaseActivity) getActivity();
        TAG = mActivity.getClass().getSimpleName();
        // Must be set before lazyLoadDataIfPrepared below, or a fragment already visible would
        // never load.
        isViewPrepare = true;
        initView(view);
        lazyLoadDataIfPrepared();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDetachView();
        }
        onDetachMoreView();
    }

    /**
     * 显示Toast
     **/
    protected void showToast(String msg) {
        ToastUtil.showToast(mActivity, msg);
    }

    /**
     * 打印Log
     **/
    protected void showLog(String msg) {
        Logger.showLog(TAG, msg, Log.INFO);
    }

    /**
     * 通过Class跳转界面
     **/
    protected void intent2Activity(Class<? extends Activity> toClass) {
        startActivity(new Intent(mActivity, toClass));
    }

    /**
     * Returns true when logged in. Otherwise it opens LoginActivity from the given context and
     * returns false, so callers can guard an action with it.
     */
    protected boolean startLoginActivity(Context context) {
        if (!CommonContants.IS_LOGIN) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Runs from onViewCreated before the lazy load, so views and listeners are ready when
     * lazyLoadView fires.
     */
    private void initView(View v) {
        initLoadView();
        setListener();
    }

    protected void setListener() {

    }

    protected void initLoadView() {

    }
}
