/*
 * Fetches the cart count for a view given at construction, without extending BasePresenter. The
 * model reports through a MyCallBack whose success branch checks the bean's code. Code 0 sends the
 * StringDataBean to getCartCount, and any other code sends its msg to getCartCountError. Model
 * errors go to that same error callback.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.model.IMCartCountImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPCartCountImpl implements IPCartCount {

    private IVCartCount ivCartCount;
    private IMCartCount imCartCount;

    public IPCartCountImpl(IVCartCount ivCartCount) {
        this.ivCartCount = ivCartCount;
        // Each presenter creates its own model instance.
        imCartCount = new IMCartCountImpl();
    }

    @Override
    public void getCartCount() {
        imCartCount.getCartCount(new MyCallBack<StringDataBean>() {
            @Override
            public void success(StringDataBean stringDataBean) {
                if (stringDataBean.getCode() == 0) {
                    ivCartCount.getCartCount(stringDataBean);
                } else {
                    ivCartCount.getCartCountError(stringDataBean.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                ivCartCount.getCartCountError(msg);
            }
        });
    }
}
