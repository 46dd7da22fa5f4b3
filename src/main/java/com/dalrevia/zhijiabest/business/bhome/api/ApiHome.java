/*
 * Retrofit GET call that loads one home module's template data by id, wrapped in BaseResponse and
 * emitted through an RxJava Observable.
 */
package com.dalrevia.zhijiabest.business.bhome.api;

import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHome {

    /**
     * 首页非分组
     *
     * @param moduleId
     * @return
     */
    @GET("home/module_info_new")
    Observable<BaseResponse<TemplateData>> getHomeModuleInfo(@Query("id") String moduleId);
}
