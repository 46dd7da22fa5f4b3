/*
 * Bridges the cart screen to its model. Each call forwards its arguments unchanged to an
 * IModelCartListImpl, along with an anonymous callback. That callback turns the model's success or
 * failure into a call on the view given to the constructor. Four requests are handled: fetching
 * the cart, changing an item's count, deleting an item and pricing a chosen set of SKUs. The
 * presenter keeps no state besides the view and the model it builds itself, so the model's
 * callbacks decide when and in what order results reach the view.
 */
package com.dalrevia.zhijiabest.presenter;

import android.util.Log;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IPresenterCartList;
import com.dalrevia.zhijiabest.model.IModelCartList;
import com.dalrevia.zhijiabest.model.IModelCartListImpl;
import com.dalrevia.zhijiabest.view.IViewCartList;

/**
 * Implements the contract-package IPresenterCartList imported above, not an interface from this
 * package.
 */
public class IPresenterCartListImpl implements IPresenterCartList {

    private IModelCartList modelCartList;
    private IViewCartList viewCartList;

    public IPresenterCartListImpl(IViewCartList viewCartList) {
        this.viewCartList = viewCartList;
        // The model is built here rather than passed in, so each presenter instance owns its own
        // model and no other presenter shares it.
        modelCartList = new IModelCartListImpl();
    }

    @Override
    public void getCartList(double version, String token) {
        modelCartList.getCartList(version, token, new IModelCartList.CartListCallBack() {
            @Override
            public void success(CartListResponse cartListBean) {
                viewCartList.getCartList(cartListBean);
            }

            @Override
            public void error(String error) {

                // When the list request fails, the view gets no call at all; the message only goes
                // to logcat under this class's tag.
                Log.e("IPresenterCartListImpl", "error:---------------" + error);
            }
        });
    }

    @Override
    public void setCartNum(double version, String token, int id, int num) {
        // The errno from the model is passed to the view as is. The view decides what each code
        // means; a failed request passes -1.
        modelCartList.setCartNum(version, token, id, num, new IModelCartList.CartNumCallBack() {
            @Override
            public void success(int errno) {
                viewCartList.setCartNum(errno);
            }

            @Override
            public void error(String error) {
                viewCartList.setCartNum(-1);
            }
        });
    }

    @Override
    public void deleteCart(double version, String token, int id) {
        // A failed request passes null.
        modelCartList.deleteCart(version, token, id, new IModelCartList.DeleteCartCallBack() {
            @Override
            public void success(CartCodeBean deleteCartBean) {
                viewCartList.deleteCart(deleteCartBean);
            }

            @Override
            public void error(String error) {
                viewCartList.deleteCart(null);
            }
        });
    }

    /**
     * The version is a String here, while every other call in this class takes a double. A failed
     * request passes no price.
     */
    @Override
    public void getCartSum(String version, String token, String skulist) {
        modelCartList.getCartSum(version, token, skulist, new IModelCartList.CartSumCallBack() {
            @Override
            public void success(int saleAll, int promotionAll) {
                viewCartList.getCartSum(saleAll, promotionAll);
            }

            @Override
            public void error(String error) {
                viewCartList.getCartSum(0, 0);
            }
        });
    }
}
