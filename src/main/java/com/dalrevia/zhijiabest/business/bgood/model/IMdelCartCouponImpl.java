/*
 * Fetches the coupons that apply to a set of cart SKUs from the cart API and delivers the parsed
 * result to an observer the caller supplies. The service proxy is created once per instance at
 * construction, and each call starts a new request.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartList;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCouponListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CartCouponListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

public class IMdelCartCouponImpl extends BaseModel implements CartCouponListContract.IModel {

    private ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);

    @Override
    public void getCartCouponList(BaseObserver<CartCouponListBean> baseObserver, String skuIds) {
        // skuIds is passed through as a single string, with no parsing or validation here.
        Observable<CartCouponListBean> observable = apiCartList.getCoupon_list(skuIds);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);

    }
}
