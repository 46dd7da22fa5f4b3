/*
 * Requests detail data for one numeric id by handing version, token and id, in that order, to a
 * model the constructor creates. When the model's callback reports success, the bean is passed to
 * the view's getZhiJiaInfo. Only the success path calls into the view.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.ZhiJiaInfoBean;
import com.dalrevia.zhijiabest.model.IModelZhiJiaInfo;
import com.dalrevia.zhijiabest.model.IModelZhiJiaInfoImpl;
import com.dalrevia.zhijiabest.view.IViewZhiJiaInfo;

public class IPresenterZhiJiaInfoImpl implements IPresenterZhiJiaInfo {
    private IViewZhiJiaInfo viewZhiJiaInfo;
    private IModelZhiJiaInfo modelZhiJiaInfo;

    public IPresenterZhiJiaInfoImpl(IViewZhiJiaInfo viewZhiJiaInfo) {
        this.viewZhiJiaInfo = viewZhiJiaInfo;
        modelZhiJiaInfo = new IModelZhiJiaInfoImpl();
    }

    @Override
    public void getZhiJiaInfo(double version, String token, int id) {
        modelZhiJiaInfo.getZhiJiaInfo(version, token, id,
                new IModelZhiJiaInfo.ZhiJiaInfoCallBack() {
                    @Override
                    public void success(ZhiJiaInfoBean zhiJiaInfoBean) {
                        viewZhiJiaInfo.getZhiJiaInfo(zhiJiaInfoBean);
                    }

                    @Override
                    public void error(String msg) {

                    }
                });
    }
}
