/*
 * Follows or unfollows a user by token and userId through one IModelFollowImpl. The two actions
 * report to different views, each attached by its own setter. Call setViewFollow before addFollow
 * and setViewCancleFollow before cancleFollow, because each callback uses only its own view. Raw
 * BaseResponse objects are passed on without checking their code.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.contract.IModelFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IPresenterFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewCancleFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.model.IModelFollowImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IPresenterFollowImpl implements IPresenterFollow {
    private IViewCancleFollow viewCancleFollow;
    private IViewFollow viewFollow;
    private IModelFollow modelFollow;

    public IPresenterFollowImpl() {
        modelFollow = new IModelFollowImpl();
    }

    public void setViewCancleFollow(IViewCancleFollow viewCancleFollow) {
        this.viewCancleFollow = viewCancleFollow;
    }


    public void setViewFollow(IViewFollow viewFollow) {
        this.viewFollow = viewFollow;
    }

    @Override
    public void addFollow(String token, int userId) {
        // Each request gets a fresh anonymous CallBack, so overlapping follow and unfollow calls
        // report to their own view methods.
        modelFollow.addFollow(token, userId, new IModelFollow.CallBack() {
            @Override
            public void suucess(BaseResponse response) {
                viewFollow.addFollow(response);
            }

            @Override
            public void error(String msg) {
                viewFollow.addFollowError(msg);
            }
        });
    }

    @Override
    public void cancleFollow(String token, int userId) {
        modelFollow.cancleFollow(token, userId, new IModelFollow.CallBack() {
            @Override
            public void suucess(BaseResponse response) {
                viewCancleFollow.cancleFollow(response);
            }

            @Override
            public void error(String msg) {
                viewCancleFollow.cancleFollowError(msg);
            }
        });
    }
}
