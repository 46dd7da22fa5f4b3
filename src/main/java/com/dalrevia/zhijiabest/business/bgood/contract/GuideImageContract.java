/*
 * Declares the guide-image contract: a presenter with a no-argument getGuideImage, a model that
 * reports a GuideImageBean through a BaseObserver, and a view that receives either that bean or an
 * error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GuideImageBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

public interface GuideImageContract {

    interface IPresenter {
        void getGuideImage();
    }

    interface IView extends IBaseView {
        void getGuideImageSuccess(GuideImageBean bean);

        void getGuideImageError(String msg);
    }

    interface IModel {
        void getGuideImage(BaseObserver<GuideImageBean> callBack);
    }
}
