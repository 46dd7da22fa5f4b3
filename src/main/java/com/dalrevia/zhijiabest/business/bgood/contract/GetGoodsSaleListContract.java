/*
 * Declares the MVP contract for a goods sale list queried by activityId, keyword and a sortBy int,
 * returned as one GoodsSaleListBean inside BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsSaleListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface GetGoodsSaleListContract {
    interface IView extends IBaseView {
        void getGoodsSaleList(GoodsSaleListBean bean);

        void getGoodsSaleListtError(String msg);
    }

    interface IModel {
        /**
         * activityId and keyword are both Strings, passed in this order, so swapping them still
         * compiles.
         */
        void getGoodsSaleList(BaseObserver<BaseResponse<GoodsSaleListBean>> observer, String activityId, String keyword, int sortBy);
    }

    /**
     * Keeps the model's activityId, keyword, sortBy order, so values pass through unchanged.
     */
    interface IPresenter {
        void getGoodsSaleList(String activityId, String keyword, int sortBy);
    }
}
