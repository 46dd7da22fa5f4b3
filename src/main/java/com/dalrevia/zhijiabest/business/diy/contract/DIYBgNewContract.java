/*
 * MVP contract for the background list fetched by house and room. It is returned as a single
 * DIYBgNewBean rather than a list, with a separate error callback that carries a message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgNewBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DIYBgNewContract {

    interface IModel {
        void getDIYBgNewList(String house_id, String room_id,
                             BaseObserver<BaseResponse<DIYBgNewBean>> observer);
    }

    interface IView extends IBaseView {
        void getDIYBgNewList(DIYBgNewBean bean);

        void getDIYBgNewListError(String msg);
    }

    interface IPresenter {
        /**
         * Takes only the house and room ids; supplying the observer is left to the presenter.
         */
        void getDIYBgNewList(String house_id, String room_id);
    }
}
