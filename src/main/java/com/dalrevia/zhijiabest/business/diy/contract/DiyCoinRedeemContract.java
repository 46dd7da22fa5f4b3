package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * Redeem contract. The presenter takes a remark that the model call does not. The view receives
 * the amount, type and limit text.
 */
public interface DiyCoinRedeemContract {
    interface IModel {
        void getDiyCoinRedeem(int type, String skuId, BaseObserver<BaseResponse> observer);
    }

    interface IPresenter {
        void getDiyCoinRedeem(int type, String skuId, String remark);
    }

    interface IView extends IBaseView {
        void getDiyCoinRedeem(double couponAmount,String type,String limitDesc);
        void getDiyCoinRedeemError(String message);
    }
}
