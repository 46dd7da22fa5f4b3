package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface OrderValueContract {
    interface IModel {
        /**
         * star is sent as a String, while the view receives a plain int where the model's
         * observer gets BaseResponse<Integer>.
         */
        void orderValue(String orderId, String skuId, String content, String star, String images, BaseObserver<BaseResponse<Integer>> baseObserver);
    }

    interface IView extends IBaseView {
        void orderValue(int result);

        void orderValueError(String msg);
    }

    interface IPresenter {
        void orderValue(String orderId, String skuId, String content, String star, String images);
    }
}
