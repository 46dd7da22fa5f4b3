/*
 * Requests the home "new" content. getHomeNew forwards version and guid to a model it creates
 * itself. The HomeNewCallBack passes a HomeNewBean to viewHomeNew.getHomeNew on success, and
 * passes the error string to getHomeNewError on failure.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.HomeNewBean;
import com.dalrevia.zhijiabest.model.IModelHomeNew;
import com.dalrevia.zhijiabest.model.IModelHomeNewImpl;
import com.dalrevia.zhijiabest.view.IViewHomeNew;

public class IPresenterHomeNewImpl implements IPresenterHomeNew {
    private IViewHomeNew viewHomeNew;
    private IModelHomeNew modelHomeNew;
    public IPresenterHomeNewImpl(IViewHomeNew viewHomeNew) {
        this.viewHomeNew = viewHomeNew;
        modelHomeNew = new IModelHomeNewImpl();
    }

    @Override
    public void getHomeNew(String version, String guid) {
        modelHomeNew.getHomeNew(version, guid, new IModelHomeNew.HomeNewCallBack() {
            @Override
            public void success(HomeNewBean bean) {
                viewHomeNew.getHomeNew(bean);
            }

            @Override
            public void error(String error) {
                viewHomeNew.getHomeNewError(error);
            }
        });
    }
}
