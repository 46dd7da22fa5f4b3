/*
 * Claims a coupon by id and passes the server's answer straight to the view. Unlike the other
 * presenters here, it does not branch on the response code. Every response, success or not, goes
 * to onReceiveCouponsSuccess with its code and message, and only a failed request reaches
 * onReceiveCouponsError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponReceiveContract;
import com.dalrevia.zhijiabest.business.bgood.model.CouponReceiveModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class CouponReceivePresenterImpl extends BasePresenter<CouponReceiveContract.IView> implements CouponReceiveContract.IPresenter {


    private CouponReceiveContract.IModel mModel = new CouponReceiveModelImpl();

    @Override
    public void receiveCoupons(int couponId) {
        BaseObserver<BaseResponse<Object>> baseObserver = new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<Object> baseObject) {

                // The view must check the code itself; for example, a response with code 831 still
                // arrives here as (831, message).
                getView().onReceiveCouponsSuccess(baseObject.getCode(), baseObject.getMsg());
            }

            @Override
            protected void _onError(String meg) {
                getView().onReceiveCouponsError(meg);

            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        mModel.receiveCoupons(baseObserver, couponId);
    }
}
