package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SaleListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface SaleListContract {
    interface IModel {
        /**
         * couponId and page follow the observer. The view method takes the SaleListBean payload
         * rather than the wrapping response.
         */
        void getSaleList(BaseObserver<BaseResponse<SaleListBean>> baseObserver, int couponId, int page);
    }

    interface IView extends IBaseView {
        void getSaleList(SaleListBean result);

        void getSaleListError(String msg);
    }

    interface IPresenter {
        void getSaleList(int couponId, int page);
    }
}
