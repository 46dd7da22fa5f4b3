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

    /**
     * The view comes from setViewLike, which must run before an addLike answer arrives, because
     * the callbacks use viewLike without a null check.
     */
    public IPresenterLikeImpl() {
        modelLike = new IModelLikeImpl();
    }

    public void setViewLike(IViewLike viewLike) {
        this.viewLike = viewLike;
    }

    /**
     * act, type, id and isLike are passed to the model unchanged.
     */
    @Override
    public void addLike(String act, int type, int id, int isLike) {
        modelLike.addLike(act, type, id, isLike, new MyCallBack<IntDataBean>() {
            @Override
            public void success(IntDataBean bean) {
                viewLike.addLike(bean);
            }

            @Override
            public void error(String msg) {
                viewLike.addLikeError(msg);
            }
        });
    }
}
