/*
 * Declares the MVP contract for a paged redeem list. Both layers take pageSize first and page
 * second; because both are ints, swapped arguments still compile.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.RedeemBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface GetRedeemListContract {
    interface IView extends IBaseView {
        void getRedeemList(RedeemBean redeemBean);

        void getRedeemListError(String message);
    }

    interface IModel {
        void getRedeemList(BaseObserver<BaseResponse<RedeemBean>> observer, int pageSize, int page);
    }

    interface IPresenter {
        void getRedeemList(int pageSize, int page);
    }
}
