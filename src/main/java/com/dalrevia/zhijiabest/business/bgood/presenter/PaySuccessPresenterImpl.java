/*
 * Loads two kinds of data after a payment: coupons tied to an order number, and a page of
 * recommended coupons for an order. Each method wraps its own view callbacks in an anonymous
 * BaseObserver and hands it to the model with the request arguments. The observer treats response
 * code 0 as success and forwards the data. Any other code, or a failed request, goes to the
 * matching error callback as a message string. The two requests do not depend on each other here
 * and can be issued in either order.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterPayCouponBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponRecommendBean;
import com.dalrevia.zhijiabest.business.bgood.contract.PaySuccessContract;
import com.dalrevia.zhijiabest.business.bgood.model.PaySuccessModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PaySuccessPresenterImpl extends BasePresenter<PaySuccessContract.IView> implements PaySuccessContract.IPresenter {

    /**
     * Typed as the contract interface, so only methods declared on PaySuccessContract.IModel are
     * reachable; the constructor binds it to PaySuccessModelImpl.
     */
    private PaySuccessContract.IModel model;

    public PaySuccessPresenterImpl() {
        this.model = new PaySuccessModelImpl();
    }

    @Override
    public void getAfterPayCoupon(String order_no) {
        BaseObserver<BaseResponse<AfterPayCouponBean>> observer = new BaseObserver<BaseResponse<AfterPayCouponBean>>() {
            @Override
            protected void showDialog() {

            }

            @Override
            protected void _onSub(Disposable d) {
                // registerThing receives the Disposable when the request subscribes, before the
                // response is handled.
                registerThing(d);
            }

            @Override
            protected void hideDialog() {

            }

            @Override
            protected void _onNext(BaseResponse<AfterPayCouponBean> data) {
                if (data.getCode() == 0) {//获取成功
                    getView().getAfterPayCoupon(data.getData());

                } else {//获取失败
                    getView().getAfterPayCouponError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getAfterPayCouponError(errorMsg);
            }
        };

        model.getAfterPayCoupon(observer, order_no);
    }

    @Override
    public void getRecommend(String orderId, int page) {

        BaseObserver<BaseResponse<List<CouponRecommendBean>>> observer = new BaseObserver<BaseResponse<List<CouponRecommendBean>>>() {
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
            protected void _onNext(BaseResponse<List<CouponRecommendBean>> data) {
                // The list in the response is passed on with no null or empty check here, so the
                // view must handle both cases.
                if (data.getCode() == 0) {
                    getView().getRecommend(data.getData());
                } else {
                    getView().getRecommendError(data.getMsg());
                }

            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getRecommendError(errorMsg);

            }
        };

        // page goes only to the model; the callbacks do not receive it, so a result does not
        // say which page it was requested for.
        model.getRecommend(observer, orderId, page);
    }
}
