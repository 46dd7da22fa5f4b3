/*
 * Sends follow and unfollow requests through one shared model and reports each outcome to its own
 * view interface. The views are not given to the constructor; they are set later through setters.
 * Both requests use the same CallBack type from the model, and each one's callback calls only its
 * own view field.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.StringDataBean;
import com.dalrevia.zhijiabest.model.IModelFollow;
import com.dalrevia.zhijiabest.model.IModelFollowImpl;
import com.dalrevia.zhijiabest.view.IViewCancleFollow;
import com.dalrevia.zhijiabest.view.IViewFollow;

public class IPresenterFollowImpl implements IPresenterFollow {

    private IViewCancleFollow viewCancleFollow;
    private IViewFollow viewFollow;
    private IModelFollow modelFollow;

    public IPresenterFollowImpl() {
        modelFollow = new IModelFollowImpl();
    }

    /**
     * Must be set before an unfollow result arrives, because the callback calls this field
     * directly.
     */
    public void setViewCancleFollow(IViewCancleFollow viewCancleFollow) {
        this.viewCancleFollow = viewCancleFollow;
    }

    /**
     * Likewise needed before an addFollow result arrives; either view may stay unset if its call
     * is never made.
     */
    public void setViewFollow(IViewFollow viewFollow) {
        this.viewFollow = viewFollow;
    }

    @Override
    public void addFollow(String token, int id) {
        modelFollow.addFollow(token, id, new IModelFollow.CallBack() {

            @Override
            public void suucess(StringDataBean bean) {
                viewFollow.addFollow(bean);
            }

            @Override
            public void error(String error) {
                viewFollow.addFollowError(error);
            }
        });
    }

    @Override
    public void cancleFollow(String token, int id) {
        modelFollow.cancleFollow(token, id, new IModelFollow.CallBack() {
            @Override
            public void suucess(StringDataBean bean) {
                viewCancleFollow.cancleFollow(bean);
            }

            @Override
            public void error(String error) {
                viewCancleFollow.cancleFollowError(error);
            }
        });
    }
}
