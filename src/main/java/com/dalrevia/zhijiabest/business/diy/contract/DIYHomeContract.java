/*
 * MVP contract for the DIY home screen data: no inputs, one bean on success and a message on
 * failure.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYHomeBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DIYHomeContract {

    interface IModel {
        /**
         * Only the observer is passed, because the request needs no arguments.
         */
        void getDIYHome(BaseObserver<BaseResponse<DIYHomeBean>> observer);
    }

    interface IView extends IBaseView {
        void getDIYHome(DIYHomeBean bean);

        void getDIYHomeError(String msg);
    }

    interface IPresenter {
        void getDIYHome();
    }
}
