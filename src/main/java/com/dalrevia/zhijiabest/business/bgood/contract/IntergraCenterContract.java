/*
 * Contract with two presenter requests, getIntegra and getIntegraOnlynum. Each has its own
 * success/error pair in the view, and both successes deliver an IntegreCenterBean.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegreCenterBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IntergraCenterContract {

    interface IPresenter {
        void getIntegra();

        void getIntegraOnlynum();
    }

    interface IView extends IBaseView {
        void getIntegra(IntegreCenterBean integreCenterBean);

        void getIntegraError(String msg);

        void getIntegraOnlynum(IntegreCenterBean integreCenterBean);

        void getIntegraOnlynumError(String msg);
    }

    /**
     * The model has a single getIntegra that takes a BaseObserver over a BaseResponse of
     * IntegreCenterBean; no model method exists for getIntegraOnlynum.
     */
    interface IModel {
        void getIntegra(BaseObserver<BaseResponse<IntegreCenterBean>> observer);
    }
}
