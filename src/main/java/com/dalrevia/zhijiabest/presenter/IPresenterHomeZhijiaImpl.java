/*
 * Requests zhijia content for one city. getHomeZhijia passes guid, id and city to a model built in
 * the constructor. The model's CallBack gives a HomeZhiJiaBean to viewHomeZhijia.getHomeZhijia, or
 * an error string to getHomeZhijiaError.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.HomeZhiJiaBean;
import com.dalrevia.zhijiabest.model.IModelHomeZhijia;
import com.dalrevia.zhijiabest.model.IModelHomeZhijiaImpl;
import com.dalrevia.zhijiabest.view.IViewHomeZhijia;

public class IPresenterHomeZhijiaImpl implements IPresenterHomeZhijia {

    private IViewHomeZhijia viewHomeZhijia;
    private IModelHomeZhijia modelHomeZhijia;

    public IPresenterHomeZhijiaImpl(IViewHomeZhijia viewHomeZhijia) {
        this.viewHomeZhijia = viewHomeZhijia;
        modelHomeZhijia = new IModelHomeZhijiaImpl();
    }

    @Override
    public void getHomeZhijia(String guid, int id, String city) {
        // city is forwarded as received; the presenter adds no default when it is null or empty.
        modelHomeZhijia.getHomeZhijia(guid, id, city, new IModelHomeZhijia.CallBack() {
            @Override
            public void success(HomeZhiJiaBean bean) {
                viewHomeZhijia.getHomeZhijia(bean);
            }

            @Override
            public void error(String error) {
                viewHomeZhijia.getHomeZhijiaError(error);
            }
        });
    }
}
