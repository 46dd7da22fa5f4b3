/*
 * Sends a coupon redemption request and reports the outcome to the view. Code 0 calls redeemCoupon
 * with the response code and message. Any other code, or a failed request, calls redeemCouponError
 * with a message.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.RedeemCouponContract;
import com.dalrevia.zhijiabest.business.bgood.model.RedeemCouponModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class RedeemCouponPresenterImpl extends BasePresenter<RedeemCouponContract.IView> implements RedeemCouponContract.IPresenter {

    /**
     * The concrete model class is used directly rather than a contract interface.
     */
    private RedeemCouponModelImpl redeemCouponModel;

    public RedeemCouponPresenterImpl() {
        redeemCouponModel = new RedeemCouponModelImpl();
    }


    @Override
    public void redeemCoupon(String id, int couponId) {

        // Declared with raw types, so no typed body is read; only the code and message of the
        // response are used.
        BaseObserver observer = new BaseObserver<BaseResponse>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse data) {
                if (data.getCode() == 0) {
                    // Inside this branch getCode() is always 0, so the view always receives 0 as
                    // the code on success.
                    getView().redeemCoupon(data.getCode(), data.getMsg());
                } else {
                    getView().redeemCouponError(data.getMsg());
                }

            }

            @Override
            protected void _onError(String errorMsg) {
                getView().redeemCouponError(errorMsg);

            }
        };

        // id and couponId are passed on unchanged.
        redeemCouponModel.redeemCoupon(observer, id, couponId);

    }
}
