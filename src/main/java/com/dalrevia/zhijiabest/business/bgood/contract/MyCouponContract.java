/*
 * Coupon-list contract: the presenter asks by int state and currentPage, the model takes a
 * BaseObserver over a BaseResponse of a CouponsItemResponse list, and the view receives the
 * unwrapped list or an error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface MyCouponContract {

    public interface IView extends IBaseView {

        void onCouponByStateSuccess(List<CouponsItemResponse> data);

        void onCouponByStateError(String errorMsg);

    }

    public interface IPresenter {

        void getMyCouponByState(int state, int currentPage);

    }

    public interface IModel {

        /**
         * The observer is the first parameter here, ahead of state and currentPage, unlike the
         * presenter's two-argument method.
         */
        void getMyCouponByState(BaseObserver<BaseResponse<List<CouponsItemResponse>>> callback, int state, int currentPage);
    }
}
