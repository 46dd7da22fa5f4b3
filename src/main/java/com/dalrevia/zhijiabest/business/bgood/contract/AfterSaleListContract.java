/*
 * Declares the MVP contract for the after-sale list screen: paged loading, updating an entry with
 * an express code and a state, and cancelling an entry. Each presenter method takes the model's
 * arguments minus the observer, and each request has its own success and error pair on the view.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface AfterSaleListContract {

    interface IModel{
        void getAfterSaleList(BaseObserver<BaseResponse<AfterSaleListBean>> observer, int page);
        /**
         * Update and cancel use a raw BaseResponse with no typed payload, so their success
         * callbacks get the whole response rather than a bean.
         */
        void updateAfterSaleList(BaseObserver<BaseResponse> observer, String expressCode, String afterSaleId, String state);
        void updateAfterSaleCancel(BaseObserver<BaseResponse> observer, String afterSaleId);
    }

    interface IPresenter{
        void getAfterSaleList(int page);
        void updateAfterSaleList(String expressCode, String afterSaleId, String state);
        void updateAfterSaleCancel(String afterSaleId);
    }

    interface IView extends IBaseView{
        void getAfterSaleListSuccess(AfterSaleListBean afterSaleListBean);

        void getAfterSaleListError(String msg);

        void updateAfterSaleListSuccess(BaseResponse baseResponse);

        void updateAfterSaleListError(String msg);

        void updateAfterSaleCancelSuccess(BaseResponse baseResponse);

        void updateAfterSaleCancelError(String msg);
    }
}
