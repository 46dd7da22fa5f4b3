/*
 * MVP contract that loads DIY defaults by house and room instead of by a single work id. The view
 * receives a DIYDefaultNewBean or an error message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultNewBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DIYEditNewContract {

    interface IModel {
        void getDIYDefaultNew(String house_id, String room_id,
                              BaseObserver<BaseResponse<DIYDefaultNewBean>> observer);
    }

    interface IView extends IBaseView {
        void getDIYDefaultNew(DIYDefaultNewBean bean);

        void getDIYDefaultNewError(String msg);
    }

    interface IPresenter {
        /**
         * Mirrors the model method without the observer.
         */
        void getDIYDefaultNew(String house_id, String room_id);
    }
}
