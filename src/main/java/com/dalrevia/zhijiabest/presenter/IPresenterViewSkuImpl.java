/*
 * Sends a view-SKU request for an id, version and token to a model that the constructor creates.
 * The model answers through a callback, and a returned bean is handed to the view's getViewSku.
 * Only the success path calls into the view.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.ViewSkuBean;
import com.dalrevia.zhijiabest.model.IModelViewSku;
import com.dalrevia.zhijiabest.model.IModelViewSkuImpl;
import com.dalrevia.zhijiabest.view.IViewViewSku;

public class IPresenterViewSkuImpl implements IPresenterViewSku {
    private IViewViewSku viewSku;
    private IModelViewSku modelViewSku;

    public IPresenterViewSkuImpl(IViewViewSku viewSku) {
        this.viewSku = viewSku;
        modelViewSku = new IModelViewSkuImpl();
    }

    @Override
    public void getViewSku(double version, String id, String token) {
        modelViewSku.getViewSku(version, id, token,
                new IModelViewSku.ViewSkuCallBack() {
                    @Override
                    public void success(ViewSkuBean viewSkuBean) {
                        viewSku.getViewSku(viewSkuBean);
                    }

                    @Override
                    public void error(String msg) {

                    }
                });
    }
}
