/*
 * Loads a page of the user's coupons for a given state and returns them to the view as a list.
 * getMyCouponByState sends type, page and a new observer to the model. Code 0 delivers the List of
 * CouponsItemResponse to onCouponByStateSuccess. A non-zero code or a failed request delivers a
 * message to onCouponByStateError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.MyCouponContract;
import com.dalrevia.zhijiabest.business.bgood.model.MyCouponModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyCouponPresenterImpl extends BasePresenter<MyCouponContract.IView>
        implements MyCouponContract.IPresenter {
    private MyCouponContract.IModel mModel = new MyCouponModelImpl();

    @Override
    public void getMyCouponByState(int type, int page) {
        BaseObserver baseObserver = new BaseObserver<BaseResponse<List<CouponsItemResponse>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<CouponsItemResponse>> data) {
                if (data.getCode() == 0) {
                    // The list is passed exactly as received; an empty list still counts as
                    // success, and the view gets no separate empty signal.
                    getView().onCouponByStateSuccess(data.getData());
                } else {
                    getView().onCouponByStateError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().onCouponByStateError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // No page size is sent from here; only type and page go to the model, with the observer
        // first.
        mModel.getMyCouponByState(baseObserver, type, page);
    }
}
