package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface SetRemindContract {
    interface IModel {
        void setRemind(BaseObserver<BaseResponse> baseObserver, int id);
    }

    interface IView extends IBaseView {
        /**
         * The message comes before the code here, the reverse of the order in
         * RedeemCouponContract's view callback.
         */
        void setRemind(String msg, int code);

        void setRemindError(String msg);
    }

    interface IPresenter {
        void setRemind(int id);
    }
}
