/*
 * Fetches the details for one id through a model it builds itself. It hands the FindInfoBean to
 * the view when the model reports success.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.FindInfoBean;
import com.dalrevia.zhijiabest.model.IModelFindInfo;
import com.dalrevia.zhijiabest.model.IModelFindInfoImpl;
import com.dalrevia.zhijiabest.view.IViewFindInfo;

public class IPresenterFindInfoImpl implements IPresenterFindInfo {

    private IViewFindInfo viewFindInfo;
    private IModelFindInfo modelFindInfo;

    public IPresenterFindInfoImpl(IViewFindInfo viewFindInfo) {
        this.viewFindInfo = viewFindInfo;
        modelFindInfo = new IModelFindInfoImpl();
    }

    @Override
    public void getFindInfo(double version, String token, int id) {
        // Arguments go in the order version, token, id, matching the interface rather than the
        // find list's page-first order.
        modelFindInfo.getFindInfo(version, token, id, new IModelFindInfo.FindInfoCallBack() {
            @Override
            public void success(FindInfoBean findInfoBean) {
                viewFindInfo.getFindInfo(findInfoBean);
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
