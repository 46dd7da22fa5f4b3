/*
 * Defines the model, view and presenter roles for paged comment loading. The presenter passes an
 * observer to the model, then routes each result to separate view callbacks for the first load and
 * for later pages.
 */
package com.dalrevia.zhijiabest.business.breuse.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.breuse.bean.response.MultiCommentResponse;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface MultiCommentContract {
    interface IModel {
        /**
         * The observer receives the whole envelope, so checking its code is left to the caller.
         */
        void getComment(BaseObserver<BaseResponse<MultiCommentResponse>> observer, int id, int page, int pageSize);
    }

    interface IView extends IBaseView {
        void onCommentSuccess(MultiCommentResponse data);

        void onCommentError(String msg);

        void onLoadMoreCommentSuccess(MultiCommentResponse data);

        void onLoadMoreCommentError(String msg);
    }

    interface IPresenter {
        void getComment(int id, int page);

        void loadMoreComment(int id, int page);
    }
}
