/*
 * Sends a like action and reports the returned IntDataBean or error message to a view attached by
 * setViewLike. The constructor builds the model but not the view. setViewLike must run before a
 * result comes back, because both callbacks use viewLike directly.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelLike;
import com.dalrevia.zhijiabest.business.bhome.contract.IPresenterLike;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.model.IModelLikeImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPresenterLikeImpl implements IPresenterLike {
    private IViewLike viewLike;
    private IModelLike modelLike;

    public IPresenterLikeImpl() {
        modelLike = new IModelLikeImpl();
    }

    public void setViewLike(IViewLike viewLike) {
        this.viewLike = viewLike;
    }

    /**
     * token, itemId, isLike and type are passed to the model unchanged.
     */
    @Override
    public void addLike(String token, int itemId, int isLike, int type) {
        modelLike.addLike(token, itemId, isLike, type, new MyCallBack<IntDataBean>() {
            @Override
            public void success(IntDataBean bean) {
                // No response code is checked here, so reading the bean is left to the view's
                // addLike.
                viewLike.addLike(bean);
            }

            @Override
            public void error(String msg) {
                viewLike.addLikeError(msg);
            }
        });
    }
}
