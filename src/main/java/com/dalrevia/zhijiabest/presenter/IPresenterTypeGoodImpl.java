/*
 * Bridges a view and a model for one page of goods of a given type: getTypeGoodBean passes its
 * four arguments to the model unchanged. The model's callback then reaches the view, a success
 * through getTypeGoodBean and a failure message through getTypeGoodBeanError.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeGoodsBean;
import com.dalrevia.zhijiabest.model.IModelTypeGood;
import com.dalrevia.zhijiabest.model.IModelTypeGoodImpl;
import com.dalrevia.zhijiabest.view.IViewTypeGood;

public class IPresenterTypeGoodImpl implements IPresenterTypeGood {
    private IViewTypeGood viewTypeGood;
    private IModelTypeGood modelTypeGood;

    public IPresenterTypeGoodImpl(IViewTypeGood viewTypeGood) {
        this.viewTypeGood = viewTypeGood;
        // Each presenter builds its own model instance, so presenters share no model state.
        modelTypeGood = new IModelTypeGoodImpl();
    }

    @Override
    public void getTypeGoodBean(double version, int page, int type, String token) {
        modelTypeGood.getSortGoodsList(version, page, type, token,
                new IModelTypeGood.SortGoodCallBack() {
                    @Override
                    public void successed(SortTypeGoodsBean sortTypeGoodsBean) {
                        viewTypeGood.getTypeGoodBean(sortTypeGoodsBean);
                    }

                    @Override
                    public void failed(String msg) {
                        viewTypeGood.getTypeGoodBeanError(msg);
                    }
                });
    }
}
