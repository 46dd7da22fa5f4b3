/*
 * Declares the MVP contract for one coupon category's page, which loads a top list and a bottom
 * section as two requests.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterBottomBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTopBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

/**
 * The top list is selected by categoryId and takes no page. The bottom list is selected by
 * categoryId and paged by page.
 */
public interface CouponCenterListContract {
    interface IModel {
        void getCouponCenterTopList(BaseObserver<BaseResponse<List<CouponCenterTopBean>>> mObserver, int categoryId);
        /**
         * The bottom result is one CouponCenterBottomBean rather than a list, so each page arrives
         * as a single object.
         */
        void getCouponCenterBottomList(BaseObserver<BaseResponse<CouponCenterBottomBean>> mObserver, int categoryId, int page);
    }

    interface IView extends IBaseView {
        /**
         * Top and bottom have separate success and error callbacks, so a failure in one reaches
         * the view apart from the other's result.
         */
        void getCouponCenterTopList(List<CouponCenterTopBean> couponCenterTopBeanList);
        void getCouponCenterTopListError(String message);
        void getCouponCenterBottomList(CouponCenterBottomBean couponCenterBottomBean);
        void getCouponCenterBottomListError(String message);
    }

    interface IPresenter {
        void getCouponCenterTopList(int categoryId);
        /**
         * Presenter arguments match the model's, minus the observer.
         */
        void getCouponCenterBottomList(int categoryId, int page);
    }
}
