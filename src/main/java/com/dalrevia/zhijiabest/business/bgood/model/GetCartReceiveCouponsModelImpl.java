/*
 * Claims one coupon by id through ApiCoupon for GetCartReceiveCouponContract. The request body and
 * call chain match CouponReceiveModelImpl exactly.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCoupon;
import com.dalrevia.zhijiabest.business.bgood.bean.param.CouponReceiveBody;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCartReceiveCouponContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class GetCartReceiveCouponsModelImpl extends BaseModel implements GetCartReceiveCouponContract.IModel {

    private ApiCoupon mCouponApi;

    public GetCartReceiveCouponsModelImpl() {
        mCouponApi = getNewRetrofit().create(ApiCoupon.class);
    }

    @Override
    public void receiveCoupons(BaseObserver<BaseResponse<Object>> observer, int couponId) {
        // The id goes into coupon_id of a new CouponReceiveBody. The response data is typed only
        // as Object, so callers get no typed payload back.
        CouponReceiveBody body = new CouponReceiveBody();
        body.setCoupon_id(couponId);
        mCouponApi.receiveCoupons(body)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
