/*
 * Deletes cart entries and changes their quantities for a view of type IVCartChangeList. It uses
 * the same IMCartList model type as the cart list presenter but has no list load. The view comes
 * from the constructor, and each presenter creates its own IMCartListImpl. Delete reports an error
 * for any non-zero code, while a quantity change forwards the bean whatever its code.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMCartList;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartListNew;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartChangeList;
import com.dalrevia.zhijiabest.business.bgood.model.IMCartListImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPChangeCartListImpl implements IPCartListNew {

    private IVCartChangeList ivCartList;
    private IMCartList imCartList;

    public IPChangeCartListImpl(IVCartChangeList ivCartList) {
        this.ivCartList = ivCartList;
        imCartList = new IMCartListImpl();
    }


    @Override
    public void deleteCart(int cart_id) {
        imCartList.deleteCart(cart_id, new MyCallBack<CartCodeBean>() {
            @Override
            public void success(CartCodeBean baseCode) {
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
                // The view must inspect this bean's code itself, since success here only means the
                // model called back.
                ivCartList.setCartNum(baseCode);
            }

            @Override
            public void error(String msg) {
                ivCartList.setCartNumError(msg);
            }
        });
    }

}
