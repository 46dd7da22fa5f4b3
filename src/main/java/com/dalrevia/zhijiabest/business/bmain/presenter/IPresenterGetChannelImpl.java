/*
 * Sends the channel and device id through IModelGetChannelImpl and reports the outcome to the view
 * from getView. The BaseObserver treats code 0 as success and calls setChannel with that code. Any
 * other code sends the server's msg to setChannelError, and so do request failures. The
 * subscription's Disposable goes to registerThing, and the dialog hooks are empty.
 */
package com.dalrevia.zhijiabest.business.bmain.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmain.contract.GetChannelContract;
import com.dalrevia.zhijiabest.business.bmain.model.IModelGetChannelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterGetChannelImpl extends BasePresenter<GetChannelContract.IView>
        implements GetChannelContract.IPresenter {

    private GetChannelContract.IModel model;

    public IPresenterGetChannelImpl(){
        model = new IModelGetChannelImpl();
    }

    @Override
    public void setChannel(String channel, String deviceId) {
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                // A code of 1, for instance, goes to the else branch with the server's msg, and
                // setChannel only ever receives 0.
                if(baseResponse.getCode() == 0){
                    getView().setChannel(baseResponse.getCode());
                }else
                    getView().setChannelError(baseResponse.getMsg());
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().setChannelError(errorMsg);
            }
        };

        // Both strings reach the model unchanged, and the observer must be built before this call
        // because the model subscribes it right away.
        model.setChannel(channel, deviceId, baseObserver);
    }
}
