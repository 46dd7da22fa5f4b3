/*
 * Closes the user's account on the server and, once the server answers with success, removes every
 * trace of the session: the stored user preferences, the global login fields, and the user
 * identity held by the analytics, customer service and ad SDKs. It then restarts the app at the
 * main screen on a fresh task. The Activity given to the constructor is used to read preferences,
 * to start the new task and to finish itself.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.growingio.android.sdk.collection.GrowingIO;
import com.mob.adsdk.AdSdk;
import com.qiyukf.unicorn.api.Unicorn;
import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.model.ModelCancel;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class CancelPresenter extends BasePresenter {
    private ModelCancel modelCancel;
    /**
     * Must be an Activity rather than a plain Context, because the success path calls finish on
     * it.
     */
    private Activity context;

    public CancelPresenter(Activity context) {
        this.context = context;
        modelCancel = new ModelCancel();
    }

    public void cancelAccount() {
        modelCancel.cancelAccount(CommonContants.USER_TOKEN, new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable disposable) {

            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                GrowingIO.getInstance().clearUserId();
                // commit writes synchronously, so the cleared user file is saved before the new
                // task starts and reads it.
                SharedPreferences.Editor sp = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                sp.clear();
                sp.commit();
                //关闭登录态
                CommonContants.IS_LOGIN = false;
                //清除登录状态
                CommonContants.USER_TOKEN = "";
                CommonContants.USER_ID = 0;
                CommonContants.USER_NAME = "";
                Unicorn.logout();
                AdSdk.getInstance().setUserId(null);


                // CLEAR_TASK combined with NEW_TASK empties the back stack, so Back cannot return
                // to screens opened while logged in; finish then closes this screen as well.
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                context.finish();

            }

            @Override
            protected void _onError(String errorMsg) {

            }
        });
    }

}
