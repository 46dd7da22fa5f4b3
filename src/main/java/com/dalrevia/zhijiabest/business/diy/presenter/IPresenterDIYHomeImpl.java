/*
 * Loads the DIY home data and hands it to the view. getDIYHome takes no parameters. It builds an
 * observer that registers its subscription with the base presenter and passes DIYHomeBean to the
 * view on response code 0. Otherwise it passes the server message, or the transport error string,
 * to getDIYHomeError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYHomeBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYHomeContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYHomeImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterDIYHomeImpl extends BasePresenter<DIYHomeContract.IView> implements DIYHomeContract.IPresenter {
    /**
     * Created in the constructor and reused by each getDIYHome call.
     */
    private DIYHomeContract.IModel model;

    public IPresenterDIYHomeImpl() {
        model = new IModelDIYHomeImpl();
    }

    @Override
    public void getDIYHome() {
        BaseObserver<BaseResponse<DIYHomeBean>> baseObserver = new BaseObserver<BaseResponse<DIYHomeBean>>() {

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<DIYHomeBean> result) {
                // Only code 0 counts as success; any other code reports getMsg() and leaves the
                // data unread.
                if (result.getCode() == 0) {
                    getView().getDIYHome(result.getData());
                } else {
                    getView().getDIYHomeError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                // Network failures use the same view callback as a non-zero code.
                getView().getDIYHomeError(error);
            }

            // Neither dialog hook does anything, so the view handles any progress display.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        model.getDIYHome(baseObserver);
    }
}
