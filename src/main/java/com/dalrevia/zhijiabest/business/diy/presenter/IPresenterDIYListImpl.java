/*
 * Loads a DIYListBean page for the given filters and passes it to the view. The model is created
 * in the constructor. Each getDIYList call builds an observer that registers its Disposable with
 * the base presenter and hands the observer to the model. Response code 0 delivers the bean; any
 * other code or a transport error sends a message to getDIYListError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYListContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYListImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterDIYListImpl extends BasePresenter<DIYListContract.IView> implements DIYListContract.IPresenter {
    /**
     * Declared as the contract interface, so only the constructor depends on the concrete model.
     */
    private DIYListContract.IModel model;

    public IPresenterDIYListImpl() {
        model = new IModelDIYListImpl();
    }

    /**
     * All four filters are forwarded unchanged.
     */
    @Override
    public void getDIYList(int page, int type, String userId, String id) {
        BaseObserver<BaseResponse<DIYListBean>> baseObserver = new BaseObserver<BaseResponse<DIYListBean>>() {

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<DIYListBean> result) {
                // Code 0 passes the whole DIYListBean on; any other code reports the server
                // message instead of data.
                if (result.getCode() == 0) {
                    getView().getDIYList(result.getData());
                } else {
                    getView().getDIYListError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                // Transport failures reach the same error method as a rejected request.
                getView().getDIYListError(error);
            }

            // Empty hooks, so no loading dialog is shown for list requests.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        // page, type, userId and id keep their order, and the observer goes last.
        model.getDIYList(page, type, userId, id, baseObserver);
    }
}
