/*
 * Loads the home follow feed. It passes guid and oldId to a model taken from the business.bhome
 * packages, not from the model package that the other presenters use. The model's CallBack routes
 * a HomeFollowBean to viewHomeFollow.getHomeFollow, or an error string to getHomeFollowError.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelHomeFollow;
import com.dalrevia.zhijiabest.business.bhome.model.IModelHomeFollowImpl;
import com.dalrevia.zhijiabest.view.IViewHomeFollow;

public class IPresenterHomeFollowImpl implements IPresenterHomeFollow {
    private IViewHomeFollow viewHomeFollow;
    private IModelHomeFollow modelHomeFollow;
    public IPresenterHomeFollowImpl(IViewHomeFollow viewHomeFollow) {
        this.viewHomeFollow = viewHomeFollow;
        modelHomeFollow = new IModelHomeFollowImpl();
    }

    @Override
    public void getHomeFollow(String guid, int oldId) {
        // oldId is passed to the model as received; this presenter does not change it or keep it
        // between calls.
        modelHomeFollow.getHomeFollow(guid, oldId, new IModelHomeFollow.CallBack() {
            @Override
            public void success(HomeFollowBean followBean) {
                viewHomeFollow.getHomeFollow(followBean);
            }

            @Override
            public void error(String error) {
                viewHomeFollow.getHomeFollowError(error);
            }
        });
    }
}
