/*
 * MVP contract for the coin user info, whose bean comes from the bmine package. It takes no inputs
 * and returns the bean on success or a message on failure.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.DIYUserInfoBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DIYUserInfoContract {

    interface IModel {
        void getDiyUserInfo(BaseObserver<BaseResponse<DIYUserInfoBean>> observer);
    }

    interface IView extends IBaseView {
        /**
         * Receives the unwrapped bean rather than the BaseResponse around it.
         */
        void getDiyUserInfo(DIYUserInfoBean bean);

        void getDiyUserInfoError(String msg);
    }

    interface IPresenter {
        void getDiyUserInfo();
    }
}
