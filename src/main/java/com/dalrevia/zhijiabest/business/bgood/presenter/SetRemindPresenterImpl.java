/*
 * Sends the user's reminder setting to the server and tells the view whether it was saved.
 * setRemind passes isOpen to the model along with an anonymous observer. On code 0 the view gets
 * the server message together with the requested value. Otherwise setRemindError receives the
 * server message or the failure text.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.SetRemindContract;
import com.dalrevia.zhijiabest.business.bgood.model.SetRemindModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class SetRemindPresenterImpl extends BasePresenter<SetRemindContract.IView> implements SetRemindContract.IPresenter {

    private SetRemindModelImpl setRemindModel;

    public SetRemindPresenterImpl() {
        this.setRemindModel = new SetRemindModelImpl();
    }

    @Override
    public void setRemind(int isOpen) {

        // The anonymous class can use isOpen because the parameter is never reassigned, which
        // makes it effectively final.
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse response) {

                // Any nonzero code is treated as failure, not just a specific set of codes.
                if (response.getCode() == 0) {
                    // isOpen is taken from the request, not the response, so the view learns
                    // which state it asked for.
                    getView().setRemind(response.getMsg(), isOpen);
                } else {
                    getView().setRemindError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().setRemindError(errorMsg);
            }
        };

        setRemindModel.setRemind(observer, isOpen);


    }
}
