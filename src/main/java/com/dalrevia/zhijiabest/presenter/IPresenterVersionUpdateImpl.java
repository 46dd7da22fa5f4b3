/*
 * Relays a version-update check between view and model. versionUpdate passes the version code and
 * platform type to a model built in the constructor. The model's callback sends either the
 * returned update data to the view's versionUpdate or the error message to versionUpdateError, so
 * the view learns the outcome only through those two methods.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.VersionUpdateBean;
import com.dalrevia.zhijiabest.model.IModelVersionUpdate;
import com.dalrevia.zhijiabest.model.IModelVersionUpdateImpl;
import com.dalrevia.zhijiabest.view.IViewVersionUpdate;

public class IPresenterVersionUpdateImpl implements IPresenterVersionUpdate {
    private IViewVersionUpdate viewVersionUpdate;
    private IModelVersionUpdate modelVersionUpdate;

    public IPresenterVersionUpdateImpl(IViewVersionUpdate viewVersionUpdate) {
        this.viewVersionUpdate = viewVersionUpdate;
        modelVersionUpdate = new IModelVersionUpdateImpl();
    }

    @Override
    public void versionUpdate(int versionCode, String platformType) {
        modelVersionUpdate.versionUpdate(versionCode, platformType,
                new IModelVersionUpdate.VersionUpdateCallback() {
                    @Override
                    public void success(VersionUpdateBean data) {
                        viewVersionUpdate.versionUpdate(data);
                    }

                    @Override
                    public void error(String msg) {
                        viewVersionUpdate.versionUpdateError(msg);
                    }
                });
    }
}
