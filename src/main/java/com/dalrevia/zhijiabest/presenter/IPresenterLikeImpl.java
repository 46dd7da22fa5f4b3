/*
 * Sends a like request through the model and passes its outcome to the view: an IntDataBean on
 * success, or the error text on failure. The model is created in the constructor, but the view
 * comes only from setViewLike.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.IntDataBean;
import com.dalrevia.zhijiabest.model.IModelLike;
import com.dalrevia.zhijiabest.model.IModelLikeImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IViewLike;

public class IPresenterLikeImpl implements IPresenterLike {
    private IModelLike modelLike;
    private IViewLike viewLike;

    /**
     * Only the model is built here. The view stays null until setViewLike runs, so it must be set
     * before a like result comes back, because both callbacks call viewLike directly.
     */
    public IPresenterLikeImpl() {
        modelLike = new IModelLikeImpl();
    }

    public void setViewLike(IViewLike viewLike) {
        this.viewLike = viewLike;
    }

    @Override
    public void addLike(String token, int itemId, int isLike, int type) {
        modelLike.addLike(token, itemId, isLike, type, new MyCallBack<IntDataBean>() {
            @Override
            public void success(IntDataBean likeBean) {
                viewLike.addLike(likeBean);
            }

            @Override
            public void error(String error) {
                viewLike.addLikeError(error);
            }
        });
    }
}
