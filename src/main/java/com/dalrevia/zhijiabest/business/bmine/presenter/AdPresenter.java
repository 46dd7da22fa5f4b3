/*
 * Claims a gift or coupon for the current user: adGift passes the id and the shared login token to
 * the model, and a success response shows a confirmation toast through the application context.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.MyApp;
import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.model.IMAdGift;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

public class AdPresenter extends BasePresenter {
    private IMAdGift imAdGift;

    public AdPresenter() {
        imAdGift = new IMAdGift();
    }

    public void adGift(String giftId) {



        // The token is read from the global field when the call is made, so the request uses
        // whoever is logged in at that moment; only the success callback does anything visible.
        imAdGift.adGift(giftId, CommonContants.USER_TOKEN, new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable disposable) {
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {


            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                ToastUtil.showToast(MyApp.getAppContext(), "优惠券领取成功");
            }

            @Override
            protected void _onError(String errorMsg) {

            }
        });
    }
}
