/*
 * MVP contract for liking. The presenter takes an id, an isLike value and a type and hands them to
 * the model with a BaseObserver; the view then receives the response or an error string.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface AddLikeContract {

    interface IPresenter {
        void addLike(int id, int isLike, int type);
    }

    interface IModel {
        void addLike(int id, int isLike, int type, BaseObserver<BaseResponse> baseObserver);
    }

    interface IView extends IBaseView {
        void addLike(BaseResponse likeBack);

        void addLikeError(String error);

    }


}
