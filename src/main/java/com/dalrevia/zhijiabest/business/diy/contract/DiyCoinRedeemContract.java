package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * Redeem contract. The presenter takes a cover that the model call does not. The view receives
 * the status together with that cover and the id.
 */
public interface DiyCoinRedeemContract {
    interface IModel {
        void getDiyCoinRedeem(int channel, String id, BaseObserver<BaseResponse> observer);
    }

    interface IPresenter {
        void getDiyCoinRedeem(int channel, String cover, String id);
    }

    interface IView extends IBaseView {
        void getDiyCoinRedeem(double status,String cover,String id);
        void getDiyCoinRedeemError(String message);
    }
}
