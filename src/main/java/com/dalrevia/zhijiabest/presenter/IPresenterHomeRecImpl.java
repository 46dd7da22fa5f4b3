/*
 * Loads home recommendations without any version argument. getHomeRecommand passes only guid and
 * id to an IModelHomeRcommandImpl created in the constructor. The model's CallBack sends a
 * HomeRecommandBean to the view's getHomeRecommand, or an error string to getHomeRecommandError.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.HomeRecommandBean;
import com.dalrevia.zhijiabest.model.IModelHomeRcommandImpl;
import com.dalrevia.zhijiabest.model.IModelHomeRecommand;
import com.dalrevia.zhijiabest.view.IViewHomeRecommand;

public class IPresenterHomeRecImpl implements IPresenterHomeRec{
    private IViewHomeRecommand viewHomeRecommand;
    private IModelHomeRecommand modelHomeRecommand;

    public IPresenterHomeRecImpl(IViewHomeRecommand viewHomeRecommand) {
        this.viewHomeRecommand = viewHomeRecommand;
        modelHomeRecommand = new IModelHomeRcommandImpl();
    }

    @Override
    public void getHomeRecommand(String guid, int id) {
        // Unlike most presenters here, no version is forwarded, so the model call takes just these
        // two values.
        modelHomeRecommand.getHomeRecommand(guid, id, new IModelHomeRecommand.CallBack() {
            @Override
            public void success(HomeRecommandBean bean) {
                viewHomeRecommand.getHomeRecommand(bean);
            }

            @Override
            public void error(String error) {
                viewHomeRecommand.getHomeRecommandError(error);
            }
        });
    }
}
