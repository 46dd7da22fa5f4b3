/*
 * Fetches one page of CouponSkuBean data through ApiCouponService and hands it to the caller's
 * CouponSkuCallBack. The service is created from the inherited getRetrofit() on every call. The
 * request runs on the io scheduler, and the result or error message is delivered on the Android
 * main thread.
 */
package com.dalrevia.zhijiabest.model;

import android.annotation.SuppressLint;

import com.dalrevia.zhijiabest.api.ApiCouponService;
import com.dalrevia.zhijiabest.bean.CouponSkuBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelCouponSkuImpl extends BaseModel implements IModelCouponSku {

    @SuppressLint("CheckResult")
    @Override
    public void getCouponSku(double version,int page, int id, String token, CouponSkuCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        ApiCouponService apiCouponService = retrofit.create(ApiCouponService.class);
        // version, page, id and token pass through in the same order as the method's parameters,
        // and version stays a double.
        apiCouponService.getCouponSku(version,page, id, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponSkuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CouponSkuBean couponSkuBean) {
                        // The bean reaches the callback on the main thread, unchanged.
                        callBack.success(couponSkuBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reduced to their message, which may be null.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
