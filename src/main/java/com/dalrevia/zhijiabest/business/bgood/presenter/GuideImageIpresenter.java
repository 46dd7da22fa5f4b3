/*
 * Requests the guide image data and reports it to the view. Unlike the BaseResponse-wrapped
 * replies elsewhere, the observer here receives GuideImageBean itself, which carries its own code
 * and msg. Code 0 passes the whole bean to getGuideImageSuccess, while any other code or a
 * transport error passes a message to getGuideImageError. The subscription Disposable goes to
 * registerThing, and the model field is typed as the concrete model class rather than a contract
 * interface.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GuideImageBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GuideImageContract;
import com.dalrevia.zhijiabest.business.bgood.model.GuideImageModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class GuideImageIpresenter extends BasePresenter<GuideImageContract.IView> implements GuideImageContract.IPresenter {

    //实例化model
    private GuideImageModelImpl guideImageModel = new GuideImageModelImpl();

    @Override
    public void getGuideImage() {
        BaseObserver<GuideImageBean> baseObserver = new BaseObserver<GuideImageBean>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(GuideImageBean guideImageBean) {
                // The bean is both status and payload, so on success the view gets it with its
                // code and msg still attached.
                if (guideImageBean.getCode() == 0) {
                    getView().getGuideImageSuccess(guideImageBean);
                } else {
                    getView().getGuideImageError(guideImageBean.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getGuideImageError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        guideImageModel.getGuideImage(baseObserver);
    }
}
