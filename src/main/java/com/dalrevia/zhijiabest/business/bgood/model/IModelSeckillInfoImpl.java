/*
 * Fetches the details of one flash-sale activity by its ID from the cart API and passes the
 * SeckillInfoBean to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartList;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckillInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.MySeckillInfoContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

public class IModelSeckillInfoImpl extends BaseModel implements MySeckillInfoContract.IModel {

    private ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);

    @Override
    public void getSeckillInfo(String activityId, BaseObserver<SeckillInfoBean> baseObserver) {
        Observable<SeckillInfoBean> observable = apiCartList.getSeckillInfo(activityId);
        // safeSubscribe is used here as in the SKU list model, so an exception thrown inside the
        // observer's onNext reaches its onError instead of propagating up the chain.
        observable
                .compose(TransformControl.switchSchedulers())
                .safeSubscribe(baseObserver);
    }
}
