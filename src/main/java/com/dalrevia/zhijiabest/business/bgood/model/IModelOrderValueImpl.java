package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiOrderValue;
import com.dalrevia.zhijiabest.business.bgood.contract.OrderValueContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * The Retrofit instance is kept only to create the ApiOrderValue proxy below.
 */
public class IModelOrderValueImpl extends BaseModel implements OrderValueContract.IModel {
    private Retrofit retrofit = getNewRetrofit();
    private ApiOrderValue api = retrofit.create(ApiOrderValue.class);

    @Override
    public void orderValue(String orderId, String skuId, String content, String star, String images, BaseObserver<BaseResponse<Integer>> baseObserver) {
        // orderId, skuId and content go through MyUtils.getRequestBody, while star and images use
        // toRequestBody. Most arguments are Strings, so swapped positions still compile. Keep them
        // in the order ApiOrderValue declares.
        Observable<BaseResponse<Integer>> observable = api.orderValue(MyUtils.getRequestBody(orderId), MyUtils.getRequestBody(skuId), MyUtils.getRequestBody(content),toRequestBody(star),toRequestBody(images));

        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);
    }
}
