/*
 * Relays a version check from the view to IModelVersionUpdateImpl and back. versionCode and
 * appType go to the model unchanged, a VersionUpdateBean comes back through versionUpdate, and an
 * error message comes back through versionUpdateError. The presenter adds no checks of its own, so
 * any decision based on the bean is left to the view.
 */
package com.dalrevia.zhijiabest.business.bmain.presenter;

import com.dalrevia.zhijiabest.business.bmain.bean.response.VersionUpdateBean;
import com.dalrevia.zhijiabest.business.bmain.contract.IModelVersionUpdate;
import com.dalrevia.zhijiabest.business.bmain.contract.IPresenterVersionUpdate;
import com.dalrevia.zhijiabest.business.bmain.contract.IViewVersionUpdate;
import com.dalrevia.zhijiabest.business.bmain.model.IModelVersionUpdateImpl;

public class IPresenterVersionUpdateImpl implements IPresenterVersionUpdate {
    private IViewVersionUpdate viewVersionUpdate;
    private IModelVersionUpdate modelVersionUpdate;

    public IPresenterVersionUpdateImpl(IViewVersionUpdate viewVersionUpdate) {
        this.viewVersionUpdate = viewVersionUpdate;
        modelVersionUpdate = new IModelVersionUpdateImpl();
    }


    @Override
    public void versionUpdate(int versionCode, String appType) {
        modelVersionUpdate.versionUpdate(versionCode, appType, new IModelVersionUpdate.VersionUpdateCallback() {
            @Override
            public void success(VersionUpdateBean versionUpdateBean) {
                // The model observes on the Android main thread, so the view is called there.
                viewVersionUpdate.versionUpdate(versionUpdateBean);
            }

            @Override
            public void error(String s) {
                viewVersionUpdate.versionUpdateError(s);
            }
        });
    }
}
