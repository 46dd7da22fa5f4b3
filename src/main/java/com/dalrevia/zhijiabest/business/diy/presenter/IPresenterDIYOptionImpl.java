/*
 * Sends a state change for one DIY and reports the outcome to the view. updateDIYState forwards
 * diyId and state to the model with an observer. The observer registers its subscription with the
 * base presenter. On code 0 it passes the entire response to the view. On any other code, or a
 * transport error, it passes a message string to updateDIYStateError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.contract.DIYOptionContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYOptionImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterDIYOptionImpl extends BasePresenter<DIYOptionContract.IView> implements DIYOptionContract.IPresenter {
    /**
     * Created in the constructor and shared by every updateDIYState call.
     */
    private DIYOptionContract.IModel model;

    public IPresenterDIYOptionImpl() {
        model = new IModelDIYOptionImpl();
    }

    @Override
    public void updateDIYState(String diyId, String state) {
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>() {

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse result) {
                if (result.getCode() == 0) {
                    // The whole BaseResponse is passed on success, so the view can read both code
                    // and message; the code is 0 here.
                    getView().updateDIYState(result);
                } else {
                    getView().updateDIYStateError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String error) {
                // Network failures and non-zero codes end in the same error callback.
                getView().updateDIYStateError(error);
            }

            // Empty dialog hooks, so no progress indicator is shown by this presenter.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        model.updateDIYState(diyId, state, baseObserver);
    }
}
