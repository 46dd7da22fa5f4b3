/*
 * Fetches the data for the coupon center screen: the flash sale block and the list of coupon tabs.
 * Both methods follow the same path: they build an observer, register its subscription with the
 * base presenter, and let the model start the request, and neither takes arguments. The two calls
 * share no state beyond the model and view, so they can be made in any order or together. Each
 * answer goes only to its own success or error callback.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTabBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.FlashSaleBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponCenterContract;
import com.dalrevia.zhijiabest.business.bgood.model.CouponCenterModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CouponCenterPresenterImpl extends BasePresenter<CouponCenterContract.IView> implements CouponCenterContract.IPresenter {

    private CouponCenterContract.IModel iModel = new CouponCenterModelImpl();

    @Override
    public void getFlashSale() {

        BaseObserver<BaseResponse<FlashSaleBean>> baseObserver = new BaseObserver<BaseResponse<FlashSaleBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<FlashSaleBean> flashSaleBeanBaseResponse) {

                // Only code 0 counts as success; any other code, positive or negative, is shown
                // through getFlashSaleError with the server's message.
                if (flashSaleBeanBaseResponse.getCode() == 0) {

                    getView().getFlashSale(flashSaleBeanBaseResponse.getData());
                } else {
                    getView().getFlashSaleError(flashSaleBeanBaseResponse.getMsg());

                }
            }

            @Override
            protected void _onError(String meg) {

                getView().getFlashSaleError(meg);

            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModel.getFlashSale(baseObserver);
    }

    @Override
    public void getCouponTab() {

        // A separate observer means a tab failure reaches only getCouponTabError and never the
        // flash sale callbacks.
        BaseObserver<BaseResponse<List<CouponCenterTabBean>>> baseObserver = new BaseObserver<BaseResponse<List<CouponCenterTabBean>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<CouponCenterTabBean>> listBaseResponse) {

                if (listBaseResponse.getCode() == 0) {

                    // The whole tab list from getData() is handed over as is, and the view decides
                    // what to do when it is empty.
                    getView().getCouponTab(listBaseResponse.getData());
                } else {
                    getView().getCouponTabError(listBaseResponse.getMsg());

                }
            }

            @Override
            protected void _onError(String meg) {

                getView().getCouponTabError(meg);

            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModel.getCouponTab(baseObserver);
    }
}
