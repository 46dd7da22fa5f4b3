/*
 * Requests the cart count from an IMCartCountImpl model and relays the outcome to the IVCartCount
 * view. A StringDataBean goes to getCartCount, and a message goes to getCartCountError. The view
 * is supplied through the constructor, and the model is built there too.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.StringDataBean;
import com.dalrevia.zhijiabest.model.IMCartCount;
import com.dalrevia.zhijiabest.model.IMCartCountImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IVCartCount;

public class IPCartCountImpl implements IPCartCount {
    private IVCartCount ivCartCount;
    private IMCartCount imCartCount;

    public IPCartCountImpl(IVCartCount addCommentActivity) {
        this.ivCartCount=addCommentActivity;
        this.imCartCount=new IMCartCountImpl();
    }

    @Override
    public void getCartCount(String token) {
        // The token is passed to the model unchanged, and the anonymous MyCallBack bridges model
        // results to the view.
        imCartCount.getCartCount(token, new MyCallBack<StringDataBean>() {
            @Override
            public void success(StringDataBean stringDataBean) {
                ivCartCount.getCartCount(stringDataBean);
            }

            @Override
            public void error(String msg) {
                ivCartCount.getCartCountError(msg);
            }
        });
    }
}
