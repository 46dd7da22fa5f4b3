/*
 * Connects the coupon-bag view to CouponBagModelImpl. Each presenter method builds a BaseObserver
 * and hands it to the model, then turns the BaseResponse into one success or one error call on the
 * view from getView. A response counts as success only when its code is 0; any other code sends
 * the server's msg to the view's error method, and request failures arrive as an error string.
 * Each Disposable is passed to registerThing from BasePresenter, and the showDialog and hideDialog
 * hooks do nothing here.
 */
package com.dalrevia.zhijiabest.business.bmain.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmain.bean.response.CouponBag;
import com.dalrevia.zhijiabest.business.bmain.contract.CouponBagContract;
import com.dalrevia.zhijiabest.business.bmain.model.CouponBagModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class CouponBagPresenterImpl extends BasePresenter<CouponBagContract.IView> implements CouponBagContract.IPresenter {

    private CouponBagContract.IModel mModel;

    public CouponBagPresenterImpl() {
        // The presenter creates and owns its model, so the view never talks to the model directly.
        mModel = new CouponBagModelImpl();
    }

    @Override
    public void getCouponBag(int type) {
        BaseObserver<BaseResponse<CouponBag>> baseObserver = new BaseObserver<BaseResponse<CouponBag>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<CouponBag> listBaseResponse) {
                // This check also needs non-null data, so a response with code 0 but null data
                // goes to onCouponBagError with that response's msg.
                if (listBaseResponse.getCode() == 0 && listBaseResponse.getData() != null) {
                    getView().onCouponBagSuccess(listBaseResponse.getData());
                } else {
                    // Any non-zero code, for example 1, is reported with the server's msg instead
                    // of the data.
                    getView().onCouponBagError(listBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().onCouponBagError(errorMsg);
            }

            @Override
            protected void showDialog() {
            }

            @Override
            protected void hideDialog() {
            }
        };
        mModel.getCouponBag(type, baseObserver);
    }

    @Override
    public void setPopCount(int itemId) {
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse listBaseResponse) {
                if (listBaseResponse.getCode() == 0) {
                    // The code passed on is always 0 at this point, because only that value
                    // reaches this branch.
                    getView().setPopCountSuccess(listBaseResponse.getCode());
                } else {
                    getView().setPopCountError(listBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().setPopCountError(errorMsg);
            }

            @Override
            protected void showDialog() {
            }

            @Override
            protected void hideDialog() {
            }
        };
        mModel.setPopCount(itemId, baseObserver);
    }

    @Override
    public void setRecord(int giftId) {
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse listBaseResponse) {
                if (listBaseResponse.getCode() == 0) {
                    // Success is reported as setRecord(true); the view gets no other response
                    // data.
                    getView().setRecord(true);
                } else {
                    getView().setRecordError(listBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().setRecordError(errorMsg);
            }

            @Override
            protected void showDialog() {
            }

            @Override
            protected void hideDialog() {
            }
        };
        mModel.setRecord(giftId, baseObserver);
    }
}
