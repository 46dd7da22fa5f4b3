/*
 * Groups the view, model and presenter interfaces for the new-user check. The presenter takes a
 * url, and the model issues the request through a BaseObserver. The view then gets a flag plus the
 * url, or an error string.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface CheckNewContract {

    interface IView extends IBaseView {
        /**
         * The view receives the new-user flag and the url that was checked.
         */
        void getChekNew(boolean isNewUser, String url);

        void getChekNewError(String error);
    }

    interface IModel {
        void getChekNew(BaseObserver<BaseResponse<Object>> baseObserver);
    }

    interface IPresenter {
        void getChekNew(String url);
    }
}
