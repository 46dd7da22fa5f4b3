/*
 * Declares two requests keyed by an order id: fetching an after-pay coupon and fetching a paged
 * recommendation list. Each model method takes its observer first, then the order id, and the
 * matching presenter method takes the same values without the observer.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterPayCouponBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponRecommendBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface PaySuccessContract {
    interface IModel {
        /**
         * The observer gets BaseResponse<AfterPayCouponBean>, while the view's getAfterPayCoupon
         * takes the bare bean.
         */
        void getAfterPayCoupon(BaseObserver<BaseResponse<AfterPayCouponBean>> baseObserver, String orderId);

        /**
         * page is an int. The view receives only the bare list, not the wrapping BaseResponse.
         */
        void getRecommend(BaseObserver<BaseResponse<List<CouponRecommendBean>>> baseObserver, String orderId, int page);
    }

    interface IView extends IBaseView {
        void getAfterPayCoupon(AfterPayCouponBean result);

        void getAfterPayCouponError(String msg);

        void getRecommend(List<CouponRecommendBean> result);

        void getRecommendError(String msg);
    }

    interface IPresenter {
        void getAfterPayCoupon(String orderId);

        void getRecommend(String orderId, int page);
    }
}
