/*
 * Fetches the items of one order that are waiting for a review, keyed by order ID, and delivers
 * them wrapped in BaseResponse to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiWaitEvaluate;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderWaitEvaluateBean;
import com.dalrevia.zhijiabest.business.bgood.contract.WaitEvaluateContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class IModelWaitEvaluateImpl extends BaseModel implements WaitEvaluateContract.IModel {

    /**
     * Field initializers run in declaration order, so retrofit must stay above api. Otherwise api
     * would be built from a null reference.
     */
    private Retrofit retrofit = getNewRetrofit();
    private ApiWaitEvaluate api = retrofit.create(ApiWaitEvaluate.class);

    @Override
    public void getWaitEvaluate(String orderId, BaseObserver<BaseResponse<OrderWaitEvaluateBean>> baseObserver) {
        Observable<BaseResponse<OrderWaitEvaluateBean>> observable = api.getWaitEvaluate(orderId);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);
    }
}
