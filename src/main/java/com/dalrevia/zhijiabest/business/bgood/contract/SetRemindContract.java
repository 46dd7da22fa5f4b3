package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface SetRemindContract {
    interface IModel {
        void setRemind(BaseObserver<BaseResponse> baseObserver, int isOpen);
    }

    interface IView extends IBaseView {
        /**
         * The message comes before isOpen here, whereas RedeemCouponContract's view callback puts
         * its code first.
         */
        void setRemind(String msg, int isOpen);

        void setRemindError(String msg);
    }

    interface IPresenter {
        void setRemind(int isOpen);
    }
}
