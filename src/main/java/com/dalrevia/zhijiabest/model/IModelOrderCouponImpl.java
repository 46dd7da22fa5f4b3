/*
 * Fetches the coupons for a sku over Retrofit and hands the OrderCouponBean or the error text to
 * OrderCouponCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiOrderCouponService;
import com.dalrevia.zhijiabest.bean.OrderCouponBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelOrderCouponImpl extends BaseModel implements IModelOrderCoupon{
    @Override
    public void getOrderCoupon(double version, String skuId, String token, OrderCouponCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        ApiOrderCouponService couponService = retrofit.create(ApiOrderCouponService.class);
        // skuId goes before token in this service call, matching the interface order; swapping the
        // two String arguments would still compile but would send the wrong values.
        Observable<OrderCouponBean> observable = couponService.getOrderCoupon(version,skuId,
                token);
        // Runs the request on the IO scheduler and delivers the callbacks on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderCouponBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderCouponBean orderCouponBean) {
                callBack.success(orderCouponBean);
            }

            @Override
            public void onError(Throwable e) {
                // Only getMessage is passed on, and it may be null.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
