package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiPaySuccess;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterPayCouponBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponRecommendBean;
import com.dalrevia.zhijiabest.business.bgood.contract.PaySuccessContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for the payment success screen. Both calls share one ApiPaySuccess proxy created at
 * construction.
 */
public class PaySuccessModelImpl extends BaseModel implements PaySuccessContract.IModel{
    private ApiPaySuccess api = getNewRetrofit().create(ApiPaySuccess.class);


    /**
     * couponBean is the observer, not a bean. It receives the envelope for the after-pay coupon
     * looked up by orderId.
     */
    @Override
    public void getAfterPayCoupon(BaseObserver<BaseResponse<AfterPayCouponBean>> couponBean, String orderId) {
        Observable<BaseResponse<AfterPayCouponBean>> observable = api.getAfterPayCoupon(orderId);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(couponBean);
    }

    /**
     * orderId and page are forwarded unchanged. The observer receives a list of recommendations
     * inside the envelope.
     */
    @Override
    public void getRecommend(BaseObserver<BaseResponse<List<CouponRecommendBean>>> baseObserver,String orderId,int page) {
        Observable<BaseResponse<List<CouponRecommendBean>>> observable = api.getRecommend(orderId,page);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);
    }
}
