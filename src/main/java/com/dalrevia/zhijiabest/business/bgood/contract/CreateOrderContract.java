package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * MVP contract for order pricing. The same order parameters are quoted three ways (by coupon, by
 * promo code, or by coin), and each way reports through its own view callback pair.
 */
public interface CreateOrderContract {
    interface IModel {
        /**
         * skus is one String for all items, and getCoinCount is passed in every variant.
         */
        void getOrderInfoByCoupon(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> orderInfoObserver,
                                  int addressId, int deliveryType, String skus, String remark,
                                  String user_coupon_id, int getCoinCount);

        void getOrderInfoByPromoCode(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer,
                                     int addressId, int deliveryType, String skus, String remark,
                                     String promoCode, int getCoinCount);

        /**
         * The coin variant also carries user_coupon_id, so coins and a coupon are sent together.
         * useCoinCount and isUseAll are both ints.
         */
        void getOrderInfoByCoin(BaseObserver<BaseResponse<OrderInfoBean.DataBean>> observer,
                                int addressId, int deliveryType, String skus, String remark,
                                int useCoinCount, int isUseAll, String user_coupon_id, int getCoinCount);

    }

    interface IPresenter {
        void getOrderInfoByCoupon(int addressId, int deliveryType, String skus, String remark,
                                  String user_coupon_id, int getCoinCount);

        void getOrderInfoByPromoCode(int addressId, int deliveryType, String skus, String remark,
                                     String promoCode, int getCoinCount);

        void getOrderInfoByCoin(int addressId, int deliveryType, String skus, String remark,
                                int useCoinCount, int isUseAll, String user_coupon_id, int getCoinCount);

    }

    interface IView extends IBaseView {
        void onOrderInfoSuccess(OrderInfoBean.DataBean data);

        void onOrderInfoError(String message);

        void onOrderInfobyPromoCodeSuccess(OrderInfoBean.DataBean data);

        void onOrderInfobyPromoCodeError(String message);

        void onOrderInfobyCoinSuccess(OrderInfoBean.DataBean data);

        void onOrderInfobyCoinError(String message);

    }
}
