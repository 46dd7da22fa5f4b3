package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface CheckNewContract {

    interface IView extends IBaseView {
        /**
         * The view receives a login flag and the new message count as text.
         */
        void getChekNew(boolean is_login, String new_message_num);

        void getChekNewError(String error);
    }

    interface IModel {
        /**
         * The response data is an untyped Object, so its fields must be read out before reaching
         * the view.
         */
        void getChekNew(BaseObserver<BaseResponse<Object>> baseObserver);
    }

    interface IPresenter {
        void getChekNew(String from);
    }
}
