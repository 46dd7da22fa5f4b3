/*
 * Loads the coin attendance list and passes the outcome to the attached view. getCoinAttendList
 * builds an anonymous BaseObserver and hands it to the model, and the observer's callbacks do the
 * rest. The observer registers its Disposable with the base presenter. A response code of 0
 * delivers the data, and any other code or a transport error reaches the view's single error
 * callback as a string.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.CoinAttendListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DiyCoinAttendListContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelCoinAttendListImpi;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterCoinAttendImpl extends BasePresenter<DiyCoinAttendListContract.IView> implements DiyCoinAttendListContract.IPresenter {

    /**
     * Created together with the presenter, so every call to getCoinAttendList reuses this one
     * model instance.
     */
    private IModelCoinAttendListImpi iModelCoinAttendListImpi = new IModelCoinAttendListImpi();


    @Override
    public void getCoinAttendList() {
        BaseObserver<BaseResponse<CoinAttendListBean>> baseObserver = new BaseObserver<BaseResponse<CoinAttendListBean>>() {


            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);

            }

            @Override
            protected void _onNext(BaseResponse<CoinAttendListBean> result) {

                // Code 0 is the only success value. For example, code 1 with message "m" calls
                // getCoinAttendListError("m"), and getData() is never read.
                if (result.getCode() == 0) {
                    getView().getCoinAttendList(result.getData());

                } else {
                    getView().getCoinAttendListError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                // Transport failures use the same view callback as non-zero codes, so the view
                // cannot tell the two cases apart by callback.
                getView().getCoinAttendListError(error);


            }

            // Both dialog hooks are left empty, so this presenter shows no loading indicator for
            // the request.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModelCoinAttendListImpi.getCoinAttendList(baseObserver);


    }


}
