/*
 * Backs a cart list screen with three model calls: loading the list for a coupon, deleting a cart
 * entry and setting an entry's quantity. Each method hands a MyCallBack to the model and turns its
 * success or error into the matching view callback. The view is fixed at construction, and no
 * other state is kept between calls.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.IMCartList;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartList;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartList;
import com.dalrevia.zhijiabest.business.bgood.model.IMCartListImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPCartListImpl implements IPCartList {

    private IVCartList ivCartList;
    private IMCartList imCartList;

    public IPCartListImpl(IVCartList ivCartList) {
        this.ivCartList = ivCartList;
        imCartList = new IMCartListImpl();
    }


    @Override
    public void getCartList(int couponId) {
        imCartList.getCartList(couponId, new MyCallBack<CartListResponse>() {
            @Override
            public void success(CartListResponse cartListResponse) {
                // No code check: every CartListResponse from the model's success path reaches the
                // view as is.
                ivCartList.getCartList(cartListResponse);
            }

            @Override
            public void error(String msg) {
                ivCartList.getCartListError(msg);
            }
        });
    }

    @Override
    public void deleteCart(int cart_id) {
        imCartList.deleteCart(cart_id, new MyCallBack<CartCodeBean>() {
            @Override
            public void success(CartCodeBean baseCode) {
                // Only delete looks at the code; a non-zero code turns into deleteCartError with
                // the bean's msg.
                if (baseCode.getCode() == 0) {
                    ivCartList.deleteCart(baseCode);
                } else {
                    ivCartList.deleteCartError(baseCode.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                ivCartList.deleteCartError(msg);
            }
        });
    }

    @Override
    public void setCartNum(int cart_id, int number) {
        imCartList.setCartNum(cart_id, number, new MyCallBack<CartCodeBean>() {
            @Override
            public void success(CartCodeBean baseCode) {
                // As with the list load, the CartCodeBean is passed on whatever its code, so the
                // view decides whether the new number took effect.
                ivCartList.setCartNum(baseCode);
            }

            @Override
            public void error(String msg) {
                ivCartList.setCartNumError(msg);
            }
        });
    }

}
