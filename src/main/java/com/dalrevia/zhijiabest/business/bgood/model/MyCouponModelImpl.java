/*
 * Fetches one page of coupons for a given state code from the coupon API and delivers the list,
 * wrapped in BaseResponse, to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCoupon;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.MyCouponContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class MyCouponModelImpl extends BaseModel implements MyCouponContract.IModel {

    private ApiCoupon mApi = getNewRetrofit().create(ApiCoupon.class);
    @Override
    public void getMyCouponByState(BaseObserver<BaseResponse<List<CouponsItemResponse>>> baseObserver,int state,int page) {
        // state and page are forwarded in that order even though the method takes the observer
        // first. The server decides what each state value selects.
        Observable<BaseResponse<List<CouponsItemResponse>>> observable =  mApi.getMyCouponByState(state,page);

        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);
    }
}
