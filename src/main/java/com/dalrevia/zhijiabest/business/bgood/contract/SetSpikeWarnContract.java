/*
 * Declares a request with type, spuId, activityId, startTime and endTime whose model observer
 * takes BaseResponse<Object>; the view's success callback gets a boolean together with a message,
 * and failures go to setSpikeWarnErrors.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface SetSpikeWarnContract {
    interface IModel {
        /**
         * Five values are sent with the observer last.
         */
        void setSpikeWarn(int type, int spuId, String activityId, int startTime, int endTime, BaseObserver<BaseResponse<Object>> baseObserver);
    }

    interface IView extends IBaseView {
        void setSpikeWarn(boolean result, String msg);

        void setSpikeWarnErrors(String msg);
    }

    interface IPresenter {
        void setSpikeWarn(int type, int spuId, String activityId, int startTime, int endTime);
    }
}
