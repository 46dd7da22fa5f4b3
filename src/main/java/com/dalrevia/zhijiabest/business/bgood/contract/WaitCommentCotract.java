/*
 * Declares a parameterless fetch of WaitCommentBean items: the model method takes only an observer
 * of BaseResponse<List<WaitCommentBean>>, the presenter takes nothing, and the view receives the
 * bare list or a message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.WaitCommentBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface WaitCommentCotract {
    interface IModel {
        void getWaitComment(BaseObserver<BaseResponse<List<WaitCommentBean>>> baseObserver);
    }

    interface IView extends IBaseView {
        void getWaitComment(List<WaitCommentBean> result);

        void getWaitCommentError(String msg);
    }

    interface IPresenter {
        void getWaitComment();
    }
}
