package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface UserFollowContract {

    interface IModel {

        /**
         * page, pageSize and type are three adjacent ints, so swapping any two still compiles. The
         * presenter method uses the same order.
         */
        void getUserFollow(int page, int pageSize, int type, BaseObserver<BaseResponse<UserFollowBean>> observer);

    }

    interface IView extends IBaseView {

        void getUserFollow(UserFollowBean result);

        void getUserFollowError(String result);

    }

    interface IPresenter {

        void getUserFollow(int page, int pageSize, int type);

    }

}
