/*
 * Groups model, view and presenter interfaces for a UserForumListBean fetch. dataType comes before
 * page in both the presenter and model calls. Both are ints, so swapping them still compiles. The
 * model answers through a BaseObserver, and the view gets the bean or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserForumListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface UserForumListContract {

    interface IModel {

        void getUserForumList(int dataType, int page, BaseObserver<BaseResponse<UserForumListBean>> observer);

    }

    interface IView extends IBaseView {

        void getUserForumList(UserForumListBean result);

        void getUserForumListErrpr(String result);

    }

    interface IPresenter {

        void getUserForumList(int dataType, int page);

    }

}
