/*
 * Requests info for an id from IModelFindInfoImpl and relays the result to the view fixed in the
 * constructor. It uses the model's own FindInfoCallBack type instead of MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.bean.response.FindInfoBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelFindInfo;
import com.dalrevia.zhijiabest.business.bhome.contract.IPresenterFindInfo;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFindInfo;
import com.dalrevia.zhijiabest.business.bhome.model.IModelFindInfoImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IPresenterFindInfoImpl implements IPresenterFindInfo{
    private IViewFindInfo viewFindInfo;
    private IModelFindInfo modelFindInfo;

    public IPresenterFindInfoImpl(IViewFindInfo viewFindInfo) {
        this.viewFindInfo = viewFindInfo;
        modelFindInfo = new IModelFindInfoImpl();
    }

    @Override
    public void getFindInfo(int id) {
        modelFindInfo.getFindInfo(id, new IModelFindInfo.FindInfoCallBack() {
            @Override
            public void success(BaseResponse<FindInfoBean> bean) {
                // Only the data is unwrapped, and the response code is not examined here. Any
                // response the model reports as success therefore reaches getFindInfo.
                viewFindInfo.getFindInfo(bean.getData());
            }

            @Override
            public void error(String msg) {
                viewFindInfo.getFindInfoError(msg);
            }
        });
    }
}
