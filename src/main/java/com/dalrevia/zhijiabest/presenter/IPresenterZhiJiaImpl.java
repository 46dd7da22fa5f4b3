/*
 * Loads one page of the main list by passing version, page and token to a model built in the
 * constructor. The model reports back through a callback: a returned bean goes to the view's
 * getZhiJiaBean, and a failure message goes to getZhiJiaBeanError.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.ZhiJiaBean;
import com.dalrevia.zhijiabest.model.IModelZhiJia;
import com.dalrevia.zhijiabest.model.IModelZhiJiaImpl;
import com.dalrevia.zhijiabest.view.IViewZhiJia;

public class IPresenterZhiJiaImpl implements IPresenterZhiJia {
    private IViewZhiJia viewZhiJia;
    private IModelZhiJia modelZhiJia;

    public IPresenterZhiJiaImpl(IViewZhiJia viewZhiJia) {
        this.viewZhiJia = viewZhiJia;
        modelZhiJia = new IModelZhiJiaImpl();
    }

    @Override
    public void getZhiJiaBean(double version,int page,String token) {
        modelZhiJia.getZhiJiaList(version,page,token,
                new IModelZhiJia.ZhiJiaListCallBack() {
                    @Override
                    public void successed(ZhiJiaBean zhiJiaBean) {
                        viewZhiJia.getZhiJiaBean(zhiJiaBean);
                    }

                    @Override
                    public void failed(String msg) {
                        viewZhiJia.getZhiJiaBeanError(msg);
                    }
                });
    }

}
