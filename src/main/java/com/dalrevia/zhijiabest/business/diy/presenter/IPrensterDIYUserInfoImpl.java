/*
 * Loads the DIY user info for the view: getDiyUserInfo builds an observer and passes it to
 * IModelDiyUserInfoImpl, which runs the request. The observer's _onNext checks the response code,
 * sending the data to getDiyUserInfo on 0 and the message to getDiyUserInfoError otherwise, while
 * _onError reuses getDiyUserInfoError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.bean.DIYUserInfoBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYUserInfoContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDiyUserInfoImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPrensterDIYUserInfoImpl extends BasePresenter<DIYUserInfoContract.IView> implements DIYUserInfoContract.IPresenter {

    private IModelDiyUserInfoImpl diyUserInfo;

    public IPrensterDIYUserInfoImpl() {
        // Each presenter builds its own private model instance.
        diyUserInfo = new IModelDiyUserInfoImpl();
    }

    @Override
    public void getDiyUserInfo() {
        BaseObserver<BaseResponse<DIYUserInfoBean>> baseObserver = new BaseObserver<BaseResponse<DIYUserInfoBean>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                // Each call of getDiyUserInfo registers a separate Disposable here.
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<DIYUserInfoBean> response) {
                // Only code 0 counts as success.
                if (response.getCode() == 0) {
                    getView().getDiyUserInfo(response.getData());
                } else {
                    getView().getDiyUserInfoError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getDiyUserInfoError(message);
            }

            // The dialog hooks do nothing for this request.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        diyUserInfo.getDiyUserInfo(baseObserver);
    }
}
