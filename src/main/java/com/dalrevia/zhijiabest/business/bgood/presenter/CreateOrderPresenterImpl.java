/*
 * Requests order details in three variants: by coupon id, by promo code, and with coin use. Each
 * method builds its own observer, registers its subscription with the base presenter, and passes
 * all arguments unchanged to the matching model call. The three share one model instance but
 * report through separate view callbacks, so a response from one variant never reaches another
 * variant's success or error method. Code 0 delivers the OrderInfoBean.DataBean payload; any other
 * code, or a failed request, delivers a message.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CreateOrderContract;
import com.dalrevia.zhijiabest.business.bgood.model.CreateOrderModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class CreateOrderPresenterImpl extends BasePresenter<CreateOrderContract.IView>
        implements CreateOrderContract.IPresenter {
    /**
     * Shared by all three request methods; it carries no per-request state here, since each call
     * gets a fresh observer.
     */
    private CreateOrderContract.IModel mModel = new CreateOrderModelImpl();

    @Override
    public void getOrderInfoByCoupon(int skuId, int skuCount, String cartIds,
                                     String orderId, String couponId, int isCouponUsed) {
        // This presenter does not check skuId, skuCount, cartIds or orderId, so empty strings or
        // zero counts go to the model as they are.
        BaseObserver<BaseResponse<OrderInfoBean.DataBean>> baseObserver =
                new BaseObserver<BaseResponse<OrderInfoBean.DataBean>>() {
                    @Override
                    protected void _onSub(Disposable d) {
                        registerThing(d);
                    }

                    @Override
                    protected void _onNext(BaseResponse<OrderInfoBean.DataBean> orderInfoBeanBaseResponse) {
                        // Code 0 is the only success, and the payload from getData() goes to
                        // onOrderInfoSuccess as is, even if it is null.
                        if (orderInfoBeanBaseResponse.getCode() == 0) {
                            getView().onOrderInfoSuccess(orderInfoBeanBaseResponse.getData());
                        } else {
                            getView().onOrderInfoError(orderInfoBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(String meg) {
                        getView().onOrderInfoError(meg);
                    }

                    @Override
                    protected void showDialog() {

                    }

                    @Override
                    protected void hideDialog() {

                    }
                };
        // The model receives the arguments in the same order as this method's parameters, with the
        // observer first.
        mModel.getOrderInfoByCoupon(baseObserver, skuId, skuCount, cartIds,
                orderId, couponId, isCouponUsed);
    }

    @Override
    public void getOrderInfoByPromoCode(int skuId, int skuCount, String cartIds,
                                        String orderId, String couponCode, int isCouponUsed) {
        // Differs from getOrderInfoByCoupon only in sending a couponCode string in place of a
        // couponId and in reporting through the byPromoCode callbacks.
        BaseObserver<BaseResponse<OrderInfoBean.DataBean>> baseObserver =
                new BaseObserver<BaseResponse<OrderInfoBean.DataBean>>() {
                    @Override
                    protected void _onSub(Disposable d) {
                        registerThing(d);
                    }

                    @Override
                    protected void _onNext(BaseResponse<OrderInfoBean.DataBean> orderInfoBeanBaseResponse) {
                        if (orderInfoBeanBaseResponse.getCode() == 0) {
                            getView().onOrderInfobyPromoCodeSuccess(orderInfoBeanBaseResponse.getData());
                        } else {
                            getView().onOrderInfobyPromoCodeError(orderInfoBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(String meg) {
                        getView().onOrderInfobyPromoCodeError(meg);
                    }

                    @Override
                    protected void showDialog() {

                    }

                    @Override
                    protected void hideDialog() {

                    }
                };
        mModel.getOrderInfoByPromoCode(baseObserver, skuId, skuCount, cartIds,
                orderId, couponCode, isCouponUsed);
    }

    /**
     * Unlike the other two, this takes isCoinUsed plus both couponId and couponCode. All are
     * forwarded as given.
     */
    @Override
    public void getOrderInfoByCoin(int skuId, int skuCount, String cartIds,
                                   String orderId, int isCoinUsed, int couponId, String couponCode, int isCouponUsed) {
        BaseObserver<BaseResponse<OrderInfoBean.DataBean>> baseObserver =
                new BaseObserver<BaseResponse<OrderInfoBean.DataBean>>() {
                    @Override
                    protected void _onSub(Disposable d) {
                        registerThing(d);
                    }

                    @Override
                    protected void _onNext(BaseResponse<OrderInfoBean.DataBean> orderInfoBeanBaseResponse) {
                        // Results here go to onOrderInfobyCoinSuccess and onOrderInfobyCoinError,
                        // so the view can tell which variant produced a given order result.
                        if (orderInfoBeanBaseResponse.getCode() == 0) {
                            getView().onOrderInfobyCoinSuccess(orderInfoBeanBaseResponse.getData());
                        } else {
                            getView().onOrderInfobyCoinError(orderInfoBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(String meg) {
                        getView().onOrderInfobyCoinError(meg);
                    }

                    @Override
                    protected void showDialog() {

                    }

                    @Override
                    protected void hideDialog() {

                    }
                };
        // couponId is an int here, while getOrderInfoByCoupon passes a String couponId; each goes
        // to its own model method with its own type.
        mModel.getOrderInfoByCoin(baseObserver, skuId, skuCount, cartIds,
                orderId, isCoinUsed, couponId, couponCode, isCouponUsed);
    }
}
