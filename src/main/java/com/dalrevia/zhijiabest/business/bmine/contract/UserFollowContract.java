/*
 * Groups model, view and presenter interfaces for a UserFollowBean fetch. The model call takes the
 * same page, type and userId as the presenter, plus a BaseObserver. All three are ints, so
 * swapping two of them still compiles. The view gets the bean or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface UserFollowContract {

    interface IModel {

        void getUserFollow(int page, int type, int userId, BaseObserver<BaseResponse<UserFollowBean>> observer);

    }

    interface IView extends IBaseView {

        void getUserFollow(UserFollowBean result);

        void getUserFollowError(String result);

    }

    interface IPresenter {

        void getUserFollow(int page, int type, int userId);

    }

}
