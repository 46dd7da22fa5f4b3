/*
 * Sends a task-state change for a rule id through the model and reports the outcome to the view.
 * Each call builds a one-shot observer, registers its subscription with the base presenter, then
 * hands the observer and id to the model. A response code of 0 goes to postChangeTaskState with
 * the server message; any other code, or a failed request, goes to postChangeTaskStateError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.ChangeTaskStateContract;
import com.dalrevia.zhijiabest.business.bgood.model.ChangeTaskStateModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ChangeTaskStatePresenterImpl extends BasePresenter<ChangeTaskStateContract.IView> implements ChangeTaskStateContract.IPresenter {
    /**
     * Created once per presenter and reused for every call of postChangeTaskState.
     */
    private ChangeTaskStateModelImpl changeTaskStateModel = new ChangeTaskStateModelImpl();

    @Override
    public void postChangeTaskState(String ruleId) {
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse allBeanResponse) {
                // Code 0 is the only success value, and on success the view gets the message text
                // rather than a data payload.
                if (allBeanResponse.getCode() == 0) {
                    getView().postChangeTaskState(allBeanResponse.getMsg());
                } else {
                    getView().postChangeTaskStateError(allBeanResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().postChangeTaskStateError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }

        };
        changeTaskStateModel.postChangeTaskState(observer, ruleId);
    }
}
