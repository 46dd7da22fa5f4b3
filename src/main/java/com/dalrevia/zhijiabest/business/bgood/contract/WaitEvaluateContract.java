/*
 * Declares a fetch of OrderWaitEvaluateBean for one order id; the model method puts orderId before
 * the observer, which receives BaseResponse<OrderWaitEvaluateBean>, while the view gets the
 * unwrapped bean.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderWaitEvaluateBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface WaitEvaluateContract {
    interface IModel {
        void getWaitEvaluate(String orderId, BaseObserver<BaseResponse<OrderWaitEvaluateBean>> baseObserver);
    }

    interface IView extends IBaseView {
        void getWaitEvaluate(OrderWaitEvaluateBean result);

        void getWaitEvaluateError(String msg);
    }

    interface IPresenter {
        void getWaitEvaluate(String orderId);
    }
}
