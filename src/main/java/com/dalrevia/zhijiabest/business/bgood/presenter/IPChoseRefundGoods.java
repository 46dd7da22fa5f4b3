/*
 * Loads the SKU list for an order number and reports it to the view through the same observer flow
 * as the other BaseObserver presenters here. The Disposable goes to registerThing, and code 0
 * delivers getData() to getBackGoodsSuccess. Any other code, or a transport error, reaches
 * getBackGoodsError with a message. The model field uses the concrete IMChoseRefundGoods type
 * rather than a contract interface.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ChoseRefundGoodsContract;
import com.dalrevia.zhijiabest.business.bgood.model.IMChoseRefundGoods;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPChoseRefundGoods extends BasePresenter<ChoseRefundGoodsContract.IView> implements ChoseRefundGoodsContract.IPresenter {
    private IMChoseRefundGoods iModel = new IMChoseRefundGoods();

    @Override
    public void getBackGoods(String order_no) {
        BaseObserver<BaseResponse<List<SkusBean>>> observer = new BaseObserver<BaseResponse<List<SkusBean>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<SkusBean>> listBaseResponse) {
                // Whatever getData() returns on code 0, including an empty list, goes to the view
                // unfiltered.
                if (listBaseResponse.getCode() == 0) {
                    getView().getBackGoodsSuccess(listBaseResponse.getData());
                } else {
                    getView().getBackGoodsError(listBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getBackGoodsError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        iModel.getBackGoods(observer, order_no);
    }
}
