/*
 * Loads one page of the find list through a model it builds itself. It routes the model's
 * successed or failed callback to the view's list or error method.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.FindListBean;
import com.dalrevia.zhijiabest.model.IModelFind;
import com.dalrevia.zhijiabest.model.IModelFindImpl;
import com.dalrevia.zhijiabest.view.IViewFind;

public class IPresenterFindImpl implements IPresenterFind {

    private IViewFind viewFind;
    private IModelFind modelFind;

    public IPresenterFindImpl(IViewFind iViewFind) {
        this.viewFind = iViewFind;
        modelFind = new IModelFindImpl();
    }


    @Override
    public void getFindList(double version, int page, String token) {
        // This model's CallBack uses successed and failed, not the success and error pair the
        // other models here use.
        modelFind.getFindList(version, page, token, new IModelFind.CallBack() {

            @Override
            public void successed(FindListBean findListBean) {
                viewFind.getFindList(findListBean);
            }

            @Override
            public void failed(String error) {
                viewFind.getFindListError(error);
            }
        });
    }
}
