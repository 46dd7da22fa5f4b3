/*
 * Claims a coupon from the cart and reports the result to the view. The method builds an observer,
 * registers its subscription with the base presenter, and passes it with the coupon id to the
 * model. Code 0 is reported as success with a fixed text, while every other code and any failed
 * request go to onReceiveCouponsError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCartReceiveCouponContract;
import com.dalrevia.zhijiabest.business.bgood.model.GetCartReceiveCouponsModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class GetCartReceiveCouponsPresensterImpl extends BasePresenter<GetCartReceiveCouponContract.IView> implements GetCartReceiveCouponContract.IPresenter {
    /**
     * Held as the concrete model class rather than the contract interface.
     */
    private GetCartReceiveCouponsModelImpl getCartReceiveCouponsModel = new GetCartReceiveCouponsModelImpl();

    @Override
    public void receiveCoupons(int goods_coupon_id) {
        BaseObserver<BaseResponse<Object>> baseObserver = new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<Object> baseObject) {
                // On success the view gets a fixed text instead of the server message. Codes 831,
                // 832, 833 and all others pass the server's message to the same error callback, so
                // the view sees no difference between them.
                if (baseObject.getCode() == 0) {
                    getView().onReceiveCouponsSuccess("领取成功");
                } else  if (baseObject.getCode() == 831) {
                    getView().onReceiveCouponsError(baseObject.getMsg());

                }else  if (baseObject.getCode() == 832) {

                    getView().onReceiveCouponsError(baseObject.getMsg());
                }else  if (baseObject.getCode() == 833) {

                    getView().onReceiveCouponsError(baseObject.getMsg());
                } else {
                    getView().onReceiveCouponsError(baseObject.getMsg());
                }
            }

            @Override
            protected void _onError(String meg) {
                getView().onReceiveCouponsError(meg);

            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        getCartReceiveCouponsModel.receiveCoupons(baseObserver, goods_coupon_id);
    }
}
