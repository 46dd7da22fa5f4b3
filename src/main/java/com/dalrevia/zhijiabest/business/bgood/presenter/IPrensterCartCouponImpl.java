/*
 * Fetches the coupons that apply to a set of cart SKUs and gives the result to the view of the
 * cart-coupon contract. Unlike the BaseResponse-wrapped presenters, the observer here is typed on
 * CartCouponListBean itself, so the code and message are read from that bean, and the whole bean,
 * not an inner data field, goes to the view. The subscription is registered with the base
 * presenter when it starts.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCouponListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CartCouponListContract;
import com.dalrevia.zhijiabest.business.bgood.model.IMdelCartCouponImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class IPrensterCartCouponImpl extends BasePresenter<CartCouponListContract.IView> implements CartCouponListContract.IPresenter {

    /**
     * A concrete model created once in the constructor.
     */
    private IMdelCartCouponImpl iMdelCartCoupon;

    public IPrensterCartCouponImpl() {
        iMdelCartCoupon=new IMdelCartCouponImpl();
    }

    @Override
    public void getCartCouponList(String skuIds) {
        BaseObserver<CartCouponListBean> observer=new BaseObserver<CartCouponListBean>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(CartCouponListBean cartCouponListBean) {
                // Code 0 forwards the full bean to getCartCouponList. Any other code, for example
                // 3, forwards only getMsg() to getCartCouponListError.
                if (cartCouponListBean.getCode()==0){
                    getView().getCartCouponList(cartCouponListBean);
                }else {
                    getView().getCartCouponListError(cartCouponListBean.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getCartCouponListError(message);
            }

            @Override
            protected void showDialog() {
                
            }

            @Override
            protected void hideDialog() {
                
            }
        };
        // The observer comes first, then skuIds, matching this model's parameter order.
        iMdelCartCoupon.getCartCouponList(observer,skuIds);
    }
}
