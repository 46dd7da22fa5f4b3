/*
 * Loads the home page data. getHomeData hands version and guid to the model's getHomeInfo. The
 * model's CallBack uses successed and failed, not success and error, and these map to the view's
 * getData and getDataError.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.HomeBean;
import com.dalrevia.zhijiabest.model.IModelHome;
import com.dalrevia.zhijiabest.model.IModelHomeImpl;
import com.dalrevia.zhijiabest.view.IViewHome;

public class IPresenterHomeImpl implements IPresenterHome {

    private IViewHome viewHome;
    private IModelHome modelHome;

    public IPresenterHomeImpl(IViewHome viewHome) {
        this.viewHome = viewHome;
        modelHome = new IModelHomeImpl();
    }

    @Override
    public void getHomeData(double version, String guid) {

        modelHome.getHomeInfo(version, guid, new IModelHome.CallBack() {
            @Override
            public void successed(HomeBean homeBeanm) {
                // The parameter name homeBeanm is kept as it stands; it holds the HomeBean that
                // the view receives.
                viewHome.getData(homeBeanm);
            }

            @Override
            public void failed(String error) {
                viewHome.getDataError(error);
            }
        });
    }
}
