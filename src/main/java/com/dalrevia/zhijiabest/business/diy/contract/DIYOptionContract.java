/*
 * MVP contract for changing a DIY work's state by id. Both values are passed as strings through
 * the presenter and the model.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DIYOptionContract {


    interface IModel {
        void updateDIYState(String id, String state, BaseObserver<BaseResponse> observer);
    }

    interface IView extends IBaseView {
        /**
         * Receives the untyped BaseResponse itself, since no payload bean is declared for this
         * call.
         */
        void updateDIYState(BaseResponse response);

        void updateDIYStateError(String msg);
    }

    interface IPresenter {
        void updateDIYState(String id, String state);
    }
}
