/*
 * Asks the server for a check-new flag and reports a Boolean plus the caller's url to the view
 * attached through BasePresenter. The url is not sent with the request. The observer captures it
 * and hands it back with the answer, so the view knows which url the result belongs to.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bhome.contract.CheckNewContract;
import com.dalrevia.zhijiabest.business.bhome.model.IMdelCheckNewImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterCheckNewImpl extends BasePresenter<CheckNewContract.IView>
    implements CheckNewContract.IPresenter {
    private IMdelCheckNewImpl iMdelCheckNew;

    public IPresenterCheckNewImpl() {
        iMdelCheckNew = new IMdelCheckNewImpl();
    }

    @Override
    public void getChekNew(final String url) {
        BaseObserver<BaseResponse<Object>> observer = new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void _onSub(Disposable d) {
                // The subscription goes to the base presenter's registerThing as soon as it
                // starts.
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<Object> objectBaseResponse) {
                if (objectBaseResponse.getCode() == 0) {
                    // With code 0 the data must be a Boolean, or the cast throws
                    // ClassCastException. Any other code sends getMsg() to getChekNewError.
                    getView().getChekNew((Boolean) objectBaseResponse.getData(), url);
                } else {
                    getView().getChekNewError(objectBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getChekNewError(message);
            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void showDialog() {

            }
        };
        iMdelCheckNew.getChekNew(observer);
    }
}
