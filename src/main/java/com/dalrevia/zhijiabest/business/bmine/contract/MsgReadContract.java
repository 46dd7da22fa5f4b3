/*
 * Groups model, view and presenter interfaces for msgRead, keyed by an int type. The model yields
 * an untyped BaseResponse, which reaches the view as is, or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface MsgReadContract {

    interface IModel {

        void msgRead(int type, BaseObserver<BaseResponse> observer);

    }

    interface IView extends IBaseView {

        void msgRead(BaseResponse result);

        void msgReadError(String result);

    }

    interface IPresenter {

        void msgRead(int type);

    }

}
