/*
 * Connects the main screen's view to its model for two requests: the dynamic config and the image
 * suffix data. Each public method builds a BaseObserver, hands it to the model that makes the
 * request, and the observer then sends the result to the view's success or error callback. A
 * response code of 0 counts as success. Any other code, a failure reported to _onError, or (for
 * the suffix only) null data goes to the error callback with a message. Both dialog hooks are left
 * empty, so neither request shows a loading dialog.
 */
package com.dalrevia.zhijiabest.business.bmain.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmain.bean.response.ImageSuffix;
import com.dalrevia.zhijiabest.business.bmain.config.DynamicProfile;
import com.dalrevia.zhijiabest.business.bmain.contract.MainContract;
import com.dalrevia.zhijiabest.business.bmain.model.MainModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class MainPresenterImpl extends BasePresenter<MainContract.IView> implements MainContract.IPresenter {

    /**
     * Created in the constructor; both requests go through this model, which receives the
     * observer.
     */
    private MainContract.IModel mModel;

    public MainPresenterImpl() {
        mModel = new MainModelImpl();

    }

    @Override
    public void getLoadConfig() {
        BaseObserver observer = new BaseObserver<BaseResponse<DynamicProfile>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                // Hands the subscription to the presenter base through registerThing as soon as
                // the request is subscribed.
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<DynamicProfile> resBase) {
                if (resBase.getCode() == 0) {
                    // Code 0 means success, and the payload goes to the view as it is.
                    getView().onLoadConfigSuccess(resBase.getData());
                } else {
                    getView().onLoadConfigError(resBase.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                getView().onLoadConfigError(msg);
            }

            @Override
            protected void hideDialog() {
            }

            @Override
            protected void showDialog() {
            }
        };
        mModel.getLoadConfig(observer);
    }

    @Override
    public void getImageSuffix() {
        BaseObserver observer = new BaseObserver<BaseResponse<ImageSuffix>>() {
            @Override
            protected void _onSub(Disposable disposable) {
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<ImageSuffix> resBase) {
                if (resBase.getCode() == 0) {
                    // A code of 0 with no payload is still reported as a failure, carrying the
                    // server's message.
                    if (resBase.getData() == null) {
                        getView().onImageSuffixError(resBase.getMsg());
                    } else {
                        getView().onImageSuffixSuccess(resBase.getData());
                    }
                } else {
                    getView().onImageSuffixError(resBase.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                // Failures that BaseObserver reduces to a message string reach the same error
                // callback as a non-zero code.
                getView().onImageSuffixError(msg);
            }

            @Override
            protected void hideDialog() {
            }

            @Override
            protected void showDialog() {
            }
        };
        mModel.getImageSuffix(observer);
    }

}
