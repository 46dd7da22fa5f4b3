/*
 * Requests a goods sale list from ApiCoupon.getGoodsSaleList using an activity id, a keyword and a
 * sort value, and passes the reply to the caller's BaseObserver. The ApiCoupon proxy is created
 * once in the constructor and reused by every call on the instance.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCoupon;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsSaleListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetGoodsSaleListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IMGoodsSaleListImpl extends BaseModel implements GetGoodsSaleListContract.IModel {
    private ApiCoupon api;

    public IMGoodsSaleListImpl() {
        api = getNewRetrofit().create(ApiCoupon.class);
    }

    @Override
    public void getGoodsSaleList(BaseObserver<BaseResponse<GoodsSaleListBean>> baseObserver, String activityId, String keyword, int sortBy) {
        // activityId and keyword are passed as given strings, with no check. sortBy
        // is forwarded unchanged.
        api.getGoodsSaleList(activityId, keyword, sortBy).compose(TransformControl.<BaseResponse<GoodsSaleListBean>>switchSchedulers())
                .subscribe(baseObserver);
    }

}
