/*
 * Loads the integral task data for a view. Each call builds a fresh BaseObserver, hands it to the
 * model, and that observer reports back. The subscription's Disposable goes to the base
 * presenter's registerThing. A code-0 response delivers its data, while a non-zero code or a
 * transport error reaches the view's single error callback with a message.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegralTaskBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetIntegraTaskContract;
import com.dalrevia.zhijiabest.business.bgood.model.GetIntegraTaskModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class GetIntegraTaskPresenterImpl extends BasePresenter<GetIntegraTaskContract.IView> implements GetIntegraTaskContract.IPresenter {
    /**
     * Created once with the presenter, so all requests share this model instance.
     */
    GetIntegraTaskContract.IModel iModel = new GetIntegraTaskModelImpl();

    @Override
    public void getIntegraTaskList() {
        BaseObserver<BaseResponse<IntegralTaskBean>> observer = new BaseObserver<BaseResponse<IntegralTaskBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<IntegralTaskBean> taskBeanBaseResponse) {
                if (taskBeanBaseResponse.getCode() == 0) {
                    getView().getIntegraTaskList(taskBeanBaseResponse.getData());
                } else {
                    getView().getIntegraTaskListError(taskBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getIntegraTaskListError(message);
            }

            // Both dialog hooks are empty, so this request drives no loading indicator itself.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModel.getIntegraTaskList(observer);
    }
}
