package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * MVP contract for changing a reward task state by rule id. The model returns a raw BaseResponse,
 * and the view receives only a String.
 */
public interface ChangeTaskStateContract {
    // model
    interface IModel {

        /**
         * 修改奖励状态
         */
        void postChangeTaskState(BaseObserver<BaseResponse> baseObserver, String ruleId);
    }

    // presenter
    interface IPresenter {

        /**
         * 修改奖励状态
         */

        void postChangeTaskState(String ruleId);

    }

    // view
    interface IView extends IBaseView {

        /**
         * 修改奖励状态
         */
        void postChangeTaskState(String msg);

        /**
         * 修改奖励状态
         */
        void postChangeTaskStateError(String msg);

    }
}
