/*
 * Groups the view, presenter and model interfaces for a coupon-bag feature. Each of the three
 * presenter calls has one model counterpart that reports through a BaseObserver, and each has a
 * success and an error callback on the view. Only getCouponBag's response is typed with CouponBag.
 * setRecord and setPopCount use a raw BaseResponse, and their view callbacks take only a boolean
 * or an int.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmain.bean.response.CouponBag;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface CouponBagContract {

    interface IView extends IBaseView {
        void onCouponBagSuccess(CouponBag couponBag);

        void onCouponBagError(String msg);

        void setRecord(boolean isResult);

        void setRecordError(String msg);

        void setPopCountSuccess(int popCount);

        void setPopCountError(String msg);

    }

    interface IPresenter {
        /**
         * 获取优惠券信息
         * @param type
         * */
        void getCouponBag(int type);
        /**
         * 记录用户已经像领取优惠券
         * */
        void setRecord(int id);
        /**
         * 记录弹窗次数
         * */
        void setPopCount(int itemId);
    }

    interface IModel {
        void getCouponBag(int type, BaseObserver<BaseResponse<CouponBag>> baseObserver);

        void setRecord(int id, BaseObserver<BaseResponse> baseObserver);

        void setPopCount(int itemId, BaseObserver<BaseResponse> baseObserver);
    }
}
