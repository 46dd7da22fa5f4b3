/*
 * Loads one page of BeLikeBean data. The ApiMy proxy created with the model is reused for every
 * getBeLike call. TransformControl's scheduler switch and network retry sit between the request
 * and the caller's BaseObserver.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiMy;
import com.dalrevia.zhijiabest.business.bmine.bean.BeLikeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.BeLikeContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IMBeLikeImpl extends BaseModel implements BeLikeContract.IModel {

    /**
     * Field initializers run after BaseModel's constructor, so getNewRetrofit can be called here
     * and the proxy is ready before any method runs.
     */
    Retrofit retrofit = getNewRetrofit();
    ApiMy api = retrofit.create(ApiMy.class);

    @Override
    public void getBeLike(int pageNumber, BaseObserver<BaseResponse<BeLikeBean>> observer) {
        api.getBeLike(pageNumber)
                .compose(TransformControl.switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
