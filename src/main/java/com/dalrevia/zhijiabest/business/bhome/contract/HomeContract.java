package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * The presenter takes a moduleId, the model calls the server through an observer, and the view
 * gets either data or an error string.
 */
public interface HomeContract {

    interface IView extends IBaseView {
        void onHomeModuleSuccess(TemplateData data);

        void onHomeModuleError(String error);
    }

    interface IModel {
        void getHomeModuleInfo(String moduleId, BaseObserver<BaseResponse<TemplateData>> baseObserver);
    }

    interface IPresenter {
        void getHomeModuleInfo(String moduleId);
    }
}
