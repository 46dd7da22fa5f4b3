/*
 * Requests one page of SKUs for a flash-sale activity and hour slot from the cart API, then
 * delivers the SeckSkusBean to the caller's observer after the shared scheduler transform.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartList;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckSkusBean;
import com.dalrevia.zhijiabest.business.bgood.contract.MySeckSkusContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

public class IModelSeckSkusImpl extends BaseModel implements MySeckSkusContract.IModel {

    private ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);
    @Override
    public void getSeckillSkus(String activityId, String hourId, int page,int pageSize, BaseObserver<SeckSkusBean> baseObserver) {
        // Arguments go in the order activityId, hourId, page, then 20.
        Observable<SeckSkusBean> observable = apiCartList.getSeckillSkus(activityId,hourId,page,20);
        // safeSubscribe wraps the observer, so an exception thrown from its onNext is routed to
        // onError instead of escaping, and events after a terminal event are dropped.
        observable
                .compose(TransformControl.switchSchedulers())
                .safeSubscribe(baseObserver);
    }
}
