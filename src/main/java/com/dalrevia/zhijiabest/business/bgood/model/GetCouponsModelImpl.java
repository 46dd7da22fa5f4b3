/*
 * Lists the coupons for one goods item page by page, and claims a coupon by id. Both go through
 * one ApiCoupon proxy built in the constructor. The claim uses the same CouponReceiveBody request
 * as CouponReceiveModelImpl, so a caller can list and claim coupons with this one model.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCoupon;
import com.dalrevia.zhijiabest.business.bgood.bean.param.CouponReceiveBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCouponsContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class GetCouponsModelImpl extends BaseModel implements GetCouponsContract.IModel {

    private ApiCoupon mCouponApi;

    public GetCouponsModelImpl() {
        mCouponApi = getNewRetrofit().create(ApiCoupon.class);
    }

    @Override
    public void getGoodsCoupons(BaseObserver<BaseResponse<List<CouponsItemResponse>>> observer, String goodsId, int page) {
        // goodsId is a string here, while the claim below takes an int coupon id. page is passed
        // to the API unchanged.
        mCouponApi.getGoodsCoupons(goodsId, page)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void receiveCoupons(BaseObserver<BaseResponse<Object>> observer, int couponId) {
        // A new body is built for each call, with only coupon_id set. The result is typed only as
        // Object, so the observer sees success or failure but no data about the claimed coupon.
        CouponReceiveBody body = new CouponReceiveBody();
        body.setCoupon_id(couponId);
        mCouponApi.receiveCoupons(body)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
