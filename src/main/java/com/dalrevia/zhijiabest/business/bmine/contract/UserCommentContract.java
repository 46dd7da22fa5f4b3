/*
 * Groups model, view and presenter interfaces for a paged UserCommentBean fetch. The presenter
 * takes a page number, the model answers through a BaseObserver wrapping BaseResponse, and the
 * view gets the bean or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.UserCommentBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface UserCommentContract {

    interface IModel {

        void getUserComment(int page, BaseObserver<BaseResponse<UserCommentBean>> observer);

    }

    interface IView extends IBaseView {

        void getUserComment(UserCommentBean result);

        void getUserCommentError(String result);

    }

    interface IPresenter {

        void getUserComment(int page);

    }

}
