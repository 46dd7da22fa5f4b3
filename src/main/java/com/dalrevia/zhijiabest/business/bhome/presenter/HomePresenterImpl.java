/*
 * Loads one home module's template data through the model and reports the result to the attached
 * view. getHomeModuleInfo builds an observer, passes it to HomeModelImpl with the module id, and
 * the observer's callbacks choose the view method. A response with code 0 yields the TemplateData,
 * while any other code or a transport error yields a message.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bhome.contract.HomeContract;
import com.dalrevia.zhijiabest.business.bhome.model.HomeModelImpl;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class HomePresenterImpl extends BasePresenter<HomeContract.IView>
        implements HomeContract.IPresenter{
    /**
     * Created along with the presenter, so every request from this instance goes through the same
     * model.
     */
    private HomeContract.IModel mModel = new HomeModelImpl();

    @Override
    public void getHomeModuleInfo(String moduleId) {
        BaseObserver<BaseResponse<TemplateData>> observer = new BaseObserver<BaseResponse<TemplateData>>() {
            @Override
            protected void _onSub(Disposable d) {
                // The subscription is handed to the base presenter's registerThing as soon as it
                // starts.
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<TemplateData> templateDataBaseResponse) {
                // Only code 0 counts as success and sends getData() on. For example, code 1 sends
                // getMsg() to onHomeModuleError instead.
                if (templateDataBaseResponse.getCode() == 0) {
                    getView().onHomeModuleSuccess(templateDataBaseResponse.getData());
                } else {
                    getView().onHomeModuleError(templateDataBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().onHomeModuleError(message);
            }

            // Both dialog hooks are empty, so this request shows no loading indicator.
            @Override
            protected void hideDialog() {

            }

            @Override
            protected void showDialog() {

            }
        };
        mModel.getHomeModuleInfo(moduleId, observer);
    }
}
