/*
 * Splits reporting a channel and a device id into view, presenter and model parts. The presenter's
 * call mirrors the model's observer-based call, and the view receives either an int status or an
 * error message.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface GetChannelContract {

    interface IView extends IBaseView {
        void setChannel(int status);

        void setChannelError(String msg);

    }

    interface IPresenter {
        void setChannel(String channel, String deviceId);

    }

    interface IModel {
        void setChannel(String channel, String deviceId, BaseObserver<BaseResponse> baseObserver);
    }
}
