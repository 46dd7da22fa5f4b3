/*
 * Declares the MVP contract for two separate coupon center loads: the list of coupon tabs and a
 * FlashSaleBean. Neither takes arguments, and each has its own success and error callbacks, so
 * either request can finish or fail without affecting the other.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTabBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.FlashSaleBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface CouponCenterContract {
    interface IModel {
        void getCouponTab(BaseObserver<BaseResponse<List<CouponCenterTabBean>>> mHomeBannerObserver);


        /**
         * 爆品返现
         */
        void getFlashSale(BaseObserver<BaseResponse<FlashSaleBean>> flashSaleObserver);
    }

    interface IPresenter {
        void getCouponTab();

        /**
         * 爆品返现
         */
        void getFlashSale();
    }

    interface IView extends IBaseView {
        /**
         * Receives the tab list already taken out of BaseResponse; getCouponTabError gets only a
         * message.
         */
        void getCouponTab(List<CouponCenterTabBean> couponCenterTabBeanList);

        void getCouponTabError(String message);

        /**
         * 爆品返现获取数据
         */
        void getFlashSale(FlashSaleBean flashSaleBean);

        /**
         * 爆品反现获取数据错误
         */
        void getFlashSaleError(String message);
    }
}
