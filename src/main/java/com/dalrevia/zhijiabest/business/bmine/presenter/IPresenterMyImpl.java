/*
 * Loads two independent pieces of data for the user's own page: the profile information and a
 * message count. Each has its own model call and its own observer, and the two share only the
 * model field, so they can be requested in any order. Both follow the same path. The subscription
 * is registered with the base presenter. Code 0 passes the data to the view's success method,
 * while any other code passes the server message to the matching error method. A transport error
 * reuses that same error method.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.bean.UserInfomationBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.MsgCountBean;
import com.dalrevia.zhijiabest.business.bmine.contract.MyContract;
import com.dalrevia.zhijiabest.business.bmine.model.IModelMyImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterMyImpl extends BasePresenter<MyContract.IView>implements MyContract.IPresenter {
    private MyContract.IModel model;

    /**
     * The model is always created here as IModelMyImpl, so every instance of this presenter talks
     * to the same kind of model.
     */
    public IPresenterMyImpl() {
        model = new IModelMyImpl();
    }

    @Override
    public void getInformation() {
        BaseObserver observer = new BaseObserver<BaseResponse<UserInfomationBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<UserInfomationBean> bean) {
                // A non-zero code is treated as a failure even if data is present; the view then
                // gets bean.getMsg() instead.
                if (bean.getCode() == 0) {
                    getView().getInformation(bean.getData());
                } else {
                    getView().getInformationError(bean.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getInformationError(message);
            }

            @Override
            protected void showDialog() {
            }

            @Override
            protected void hideDialog() {
            }
        };
        // observer is declared as a raw BaseObserver, so the compiler does not check its response
        // type against what the model emits.
        model.getInformation(observer);
    }


    @Override
    public void getMsgCount() {
        BaseObserver observer = new BaseObserver<BaseResponse<MsgCountBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<MsgCountBean> bean) {
                // Same rule as the profile request: only code 0 reaches getMsgCount, and every
                // other code goes to getMsgCountError.
                if (bean.getCode() == 0) {
                    getView().getMsgCount(bean.getData());
                } else {
                    getView().getMsgCountError(bean.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getMsgCountError(message);
            }

            @Override
            protected void showDialog() {
            }

            @Override
            protected void hideDialog() {
            }
        };
        model.getMsgCount(observer);
    }

}
