/*
 * Reports a completed task to the server by its id and passes the resulting TaskCompleteBean to
 * the view. postComplete hands the model a fresh anonymous BaseObserver. Code 0 delivers the
 * response data to the view's postComplete. Any other code, or a failed request, delivers a
 * message to postCompleteError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.TaskCompleteBean;
import com.dalrevia.zhijiabest.business.bgood.contract.TaskCompleteContract;
import com.dalrevia.zhijiabest.business.bgood.model.TaskCompleteModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class TaskCompletePresentImpl extends BasePresenter<TaskCompleteContract.IView> implements TaskCompleteContract.IPresenter {

    private TaskCompleteModelImpl taskCompleteModel;

    public TaskCompletePresentImpl() {
        this.taskCompleteModel = new TaskCompleteModelImpl();
    }

    /**
     * taskId is passed on to the model unchanged, with no check here.
     */
    @Override
    public void postComplete(String taskId) {

        BaseObserver<BaseResponse<TaskCompleteBean>> observer = new BaseObserver<BaseResponse<TaskCompleteBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                // The Disposable goes to the base presenter through registerThing at subscription
                // time.
                registerThing(d);
            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse<TaskCompleteBean> taskCompleteBeanBaseResponse) {
                // Success depends only on the code. getData() is forwarded without a null check,
                // so the view receives whatever the response holds.
                if (taskCompleteBeanBaseResponse.getCode() == 0) {
                    getView().postComplete(taskCompleteBeanBaseResponse.getData());
                } else {
                    getView().postCompleteError(taskCompleteBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {

                // A failed request reaches the same error callback as a nonzero code, carrying
                // only its message string.
                getView().postCompleteError(errorMsg);
            }
        };
        taskCompleteModel.postComplete(observer, taskId);

    }

}
