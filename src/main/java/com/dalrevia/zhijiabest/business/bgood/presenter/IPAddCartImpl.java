/*
 * Adds SKUs to the cart through IMAddCartImpl and reports to the view passed into the constructor.
 * It uses the model's MyCallBack rather than a BaseObserver, so nothing is given to registerThing.
 * It calls its own ivAddCart field instead of getView().
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IPAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.model.IMAddCartImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPAddCartImpl extends BasePresenter<IVAddCart> implements IPAddCart {
    private IVAddCart ivAddCart;
    private IMAddCart imAddCart;

    public IPAddCartImpl(IVAddCart ivAddCart) {
        this.ivAddCart = ivAddCart;
        imAddCart = new IMAddCartImpl();
    }

    @Override
    public void addCart(int isLogin, String skuList) {
        imAddCart.addCart(isLogin, skuList, new MyCallBack<AddCartBean>() {
            @Override
            public void success(AddCartBean addCartBean) {
                // No code check is made here: every bean the model delivers through success
                // reaches the view, which must read its status itself.
                ivAddCart.addCart(addCartBean);
            }

            @Override
            public void error(String msg) {
                ivAddCart.addCartError(msg);
            }
        });
    }


}
