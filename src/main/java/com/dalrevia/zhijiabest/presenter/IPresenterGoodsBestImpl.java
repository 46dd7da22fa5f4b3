/*
 * Connects a goods view to its model. The constructor keeps the view and builds its own model.
 * getGoodsBest passes version, guid and id to that model, then routes the model's callback to
 * either the view's getGoodsBest with the bean or getGoodsBestError with the message.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.GoodsInfoBestBean;
import com.dalrevia.zhijiabest.model.IModelGoodsBest;
import com.dalrevia.zhijiabest.model.IModelGoodsBestImpl;
import com.dalrevia.zhijiabest.view.IViewGoodsBest;

public class IPresenterGoodsBestImpl implements IPresenterGoodsBest {
    private IViewGoodsBest viewGoodsBest;
    private IModelGoodsBest modelGoodsBest;
    public IPresenterGoodsBestImpl(IViewGoodsBest viewGoodsBest) {
        this.viewGoodsBest = viewGoodsBest;
        // The model is built here and not passed in, so each presenter has its own model, and
        // callers supply only the view.
        modelGoodsBest = new IModelGoodsBestImpl();
    }

    @Override
    public void getGoodsBest(String version, String guid, int id) {
        modelGoodsBest.getGoodsBest(version, guid, id, new IModelGoodsBest.GoodsBestCallBack() {
            @Override
            public void success(GoodsInfoBestBean bean) {
                viewGoodsBest.getGoodsBest(bean);
            }

            @Override
            public void error(String error) {
                viewGoodsBest.getGoodsBestError(error);
            }
        });
    }
}
