/*
 * Groups the view, presenter and model interfaces for two fetches that take no arguments: an image
 * suffix and a DynamicProfile configuration. Each presenter method has one model counterpart that
 * reports through a BaseObserver over a typed BaseResponse. The view gets a matching success or
 * error callback for each fetch.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmain.bean.response.ImageSuffix;
import com.dalrevia.zhijiabest.business.bmain.config.DynamicProfile;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface MainContract {

    interface IView extends IBaseView {
        void onImageSuffixSuccess(ImageSuffix imageSuffix);

        void onImageSuffixError(String msg);

        void onLoadConfigSuccess(DynamicProfile dynamicProfile);

        void onLoadConfigError(String msg);

    }

    interface IPresenter {
        void getImageSuffix();

        void getLoadConfig();

    }

    interface IModel {
        void getImageSuffix(BaseObserver<BaseResponse<ImageSuffix>> baseObserver);

        void getLoadConfig(BaseObserver<BaseResponse<DynamicProfile>> baseObserver);

    }
}
