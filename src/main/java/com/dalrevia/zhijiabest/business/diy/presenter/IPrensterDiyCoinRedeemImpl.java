/*
 * Sends a coin redemption for a channel and id and reports the outcome to the view.
 * getDiyCoinRedeem builds an observer that captures cover and id, then hands it to
 * IModelDiyCoinRedeemImpl. On success the observer returns the numeric result together with those
 * captured values; errors and non-zero codes go to getDiyCoinRedeemError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.contract.DiyCoinRedeemContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDiyCoinRedeemImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * Redeem request whose result is returned to the view together with the cover and id passed in.
 */
public class IPrensterDiyCoinRedeemImpl extends BasePresenter<DiyCoinRedeemContract.IView> implements DiyCoinRedeemContract.IPresenter {

    private IModelDiyCoinRedeemImpl iModelDiyCoinRedeem;

    public IPrensterDiyCoinRedeemImpl() {
        iModelDiyCoinRedeem = new IModelDiyCoinRedeemImpl();
    }

    @Override
    public void getDiyCoinRedeem(int channel, String cover, String id) {
        // This is a raw BaseResponse: its data has no declared type, so _onNext must cast it.
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable disposable) {
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse response) {
                if (response.getCode() == 0) {
                    // A non-null value of any other type throws ClassCastException here; a null
                    // data field passes through to the view as null.
                    Double data = (Double) response.getData();
                    getView().getDiyCoinRedeem(data, cover, id);
                } else {
                    getView().getDiyCoinRedeemError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // Failed requests and rejected redemptions share this one view callback.
                getView().getDiyCoinRedeemError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // Only channel and id go to the model; cover stays with the observer.
        iModelDiyCoinRedeem.getDiyCoinRedeem(channel, id, baseObserver);
    }
}
