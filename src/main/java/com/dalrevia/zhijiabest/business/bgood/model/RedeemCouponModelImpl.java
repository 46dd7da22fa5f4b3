package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.contract.RedeemCouponContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

/**
 * Model for redeeming a coupon with points.
 */
public class RedeemCouponModelImpl extends BaseModel implements RedeemCouponContract.IModel {

    private ApiMyIntergraCenter api = getNewRetrofit().create(ApiMyIntergraCenter.class);

    /**
     * BaseResponse is raw here, so the payload is untyped and callers see only the envelope.
     * id and couponId are forwarded in that order.
     */
    @Override
    public void redeemCoupon(BaseObserver<BaseResponse> responseBaseObserver,String id,int couponId) {
        Observable<BaseResponse> observable = api.getRedeemCoupon(id,couponId);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(responseBaseObserver);
    }
}
