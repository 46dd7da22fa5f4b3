package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiOrderInfo;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CreateOrderContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * Order preview calls for three paths: by coupon, by promo code and by coin. Each passes its
 * arguments to ApiOrderInfo unchanged and in the same order.
 */
public class CreateOrderModelImpl extends BaseModel implements CreateOrderContract.IModel {

    private ApiOrderInfo mApiOrderInfo;

    public CreateOrderModelImpl() {
        mApiOrderInfo = getNewRetrofit().create(ApiOrderInfo.class);
    }

    @Override
    public void getOrderInfoByCoupon(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer,
                                     int goodsId, int count, String addressId,
                                     String promoCode, String remarks, int payType) {
        mApiOrderInfo.getOrderInfoByCoupon(goodsId, count, addressId, promoCode, remarks, payType)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getOrderInfoByPromoCode(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer, int goodsId, int count, String addressId, String promoCode, String promotion, int payType) {
        mApiOrderInfo.getOrderInfoByPromoCode(goodsId, count, addressId, promoCode, promotion, payType)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getOrderInfoByCoin(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer, int goodsId, int count, String addressId, String remarks, int coinsAmount, int type, String promotion, int couponId) {
        // The coin variant takes the most inputs: coinsAmount, type, promotion and couponId. Keep
        // the order in step with getOrderInfoByCoin.
        mApiOrderInfo.getOrderInfoByCoin(goodsId, count, addressId, remarks, coinsAmount, type, promotion, couponId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
