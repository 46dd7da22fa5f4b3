/*
 * Presenter for the after-sale list screen, with three requests: loading a page of after-sale
 * records, updating a record with an express code and state, and cancelling an after-sale. Each
 * method builds its own BaseObserver and passes the subscription to registerThing. Response code 0
 * goes to the view's matching success callback, while any other code, or a transport error string,
 * goes to the matching error callback. The AfterSaleListModelImpl created in the constructor is
 * the only state the three methods share.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.AfterSaleListContract;
import com.dalrevia.zhijiabest.business.bgood.model.AfterSaleListModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class AfterSaleListPresenterImpl extends BasePresenter<AfterSaleListContract.IView> implements AfterSaleListContract.IPresenter {

    /**
     * Held through the contract's IModel type, so only the contract's methods are called on it.
     */
    private AfterSaleListContract.IModel iModel;

    public AfterSaleListPresenterImpl() {
        iModel = new AfterSaleListModelImpl();
    }

    @Override
    public void getAfterSaleList(int page) {
        BaseObserver<BaseResponse<AfterSaleListBean>> observer = new BaseObserver<BaseResponse<AfterSaleListBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                // Each request's Disposable goes to registerThing from BasePresenter as soon as it
                // subscribes.
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<AfterSaleListBean> response) {
                // On success only the data payload reaches the view; the message is read only on
                // the error path.
                if (response.getCode() == 0) {
                    getView().getAfterSaleListSuccess(response.getData());
                } else {
                    getView().getAfterSaleListError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                // Network and parse failures reach the same error callback as a non-zero code, so
                // the view cannot tell the two apart.
                getView().getAfterSaleListError(errorMsg);
            }

            // Both dialog hooks are empty here and in the other two requests, so none of them
            // shows progress.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // The page goes straight to the model; this presenter neither checks nor maps it.
        iModel.getAfterSaleList(observer, page);
    }

    @Override
    public void updateAfterSaleList(String expressCode, String afterSaleId, String state) {
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse response) {
                if (response.getCode() == 0) {
                    // This call has no typed payload, so the whole BaseResponse is passed to the
                    // view on success.
                    getView().updateAfterSaleListSuccess(response);
                } else {
                    getView().updateAfterSaleListError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().updateAfterSaleListError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // The three strings are forwarded in the order the model method declares them, with no
        // checks.
        iModel.updateAfterSaleList(observer, expressCode, afterSaleId, state);
    }

    @Override
    public void updateAfterSaleCancel(String aftersaleId) {
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse response) {
                if (response.getCode() == 0) {
                    // As with the update, the raw BaseResponse is the success value.
                    getView().updateAfterSaleCancelSuccess(response);
                } else {
                    getView().updateAfterSaleCancelError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().updateAfterSaleCancelError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // The after-sale id is passed to the model as given; an empty or null id is not filtered
        // here.
        iModel.updateAfterSaleCancel(observer, aftersaleId);
    }
}
