/*
 * Presenter for the new DIY background list of a house and room. getDIYBgNewList creates an
 * observer, hands it to IModelDIYBgNewImpl with both ids, and the observer reports back to the
 * view. Code 0 passes the data to getDIYBgNewList; any other code, or an error delivered to
 * _onError, ends in getDIYBgNewListError with a message.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgNewBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYBgNewContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYBgNewImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPrensterDIYBgNewImpl extends BasePresenter<DIYBgNewContract.IView> implements DIYBgNewContract.IPresenter {

    private IModelDIYBgNewImpl iModelDIYBgNew;

    public IPrensterDIYBgNewImpl() {
        iModelDIYBgNew = new IModelDIYBgNewImpl();
    }

    @Override
    public void getDIYBgNewList(String houseId, String roomId) {
        BaseObserver<BaseResponse<DIYBgNewBean>> baseObserver = new BaseObserver<BaseResponse<DIYBgNewBean>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                // A new observer per call means each request registers its own Disposable.
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<DIYBgNewBean> response) {
                if (response.getCode() == 0) {
                    getView().getDIYBgNewList(response.getData());
                } else {
                    getView().getDIYBgNewListError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getDIYBgNewListError(message);
            }

            // Both dialog hooks are empty, so no loading UI is tied to this request.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModelDIYBgNew.getDIYBgNewList(houseId, roomId, baseObserver);
    }
}
