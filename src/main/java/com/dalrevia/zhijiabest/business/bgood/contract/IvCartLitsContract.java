package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponseNew;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

public interface IvCartLitsContract {

    interface IPresenter {
        void getCartList(int couponId);
    }

    interface IView extends IBaseView {
        void getCartListNew(CartListResponseNew cartListResponseNew);

        void getCartListErrorss(String msg);
    }

    interface IModel {
        /**
         * The observer receives CartListResponseNew directly, not wrapped in BaseResponse. The
         * couponId argument matches the presenter's.
         */
        void getCartList(int couponId, BaseObserver<CartListResponseNew> observer);
    }
}
