/*
 * Fetches a home-page module's TemplateData by module id through the ApiHome service and hands the
 * stream to the caller's BaseObserver. Each call makes one request, composed with
 * TransformControl.switchSchedulers() before the callback subscribes.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiHome;
import com.dalrevia.zhijiabest.business.bhome.contract.HomeContract;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

/**
 * 首页
 */
public class HomeModelImpl extends BaseModel implements HomeContract.IModel {

    /**
     * Created in the field initializer, so it is built once when the model is constructed and
     * reused by every getHomeModuleInfo call.
     */
    private ApiHome mApi = getNewRetrofit().create(ApiHome.class);

    /**
     * 获取首页模块信息
     *
     * @param moduleId
     * @param callback
     */
    @Override
    public void getHomeModuleInfo(String moduleId, final BaseObserver<BaseResponse<TemplateData>> callback) {
        Observable<BaseResponse<TemplateData>> mObservale = mApi.getHomeModuleInfo(moduleId);
        mObservale.compose(TransformControl.<BaseResponse<TemplateData>>switchSchedulers())
                .subscribe(callback);

    }
}
