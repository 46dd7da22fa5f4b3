/*
 * Submits an evaluation for one SKU of an order and reports the server's Integer result to the
 * view. orderValue passes order id, SKU id, content, star and images as strings to the model
 * together with an observer. Code 0 sends the data to the view's orderValue. A non-zero code sends
 * the message, and a failure sends the error string, to orderValueError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.OrderValueContract;
import com.dalrevia.zhijiabest.business.bgood.model.IModelOrderValueImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterOrderValueImpl extends BasePresenter<OrderValueContract.IView>
        implements OrderValueContract.IPresenter {
    /**
     * The model is held through its contract type, so only the contract's orderValue method is
     * used here.
     */
    private OrderValueContract.IModel model = new IModelOrderValueImpl();

    @Override
    public void orderValue(String orderId, String skuId, String content, String star, String images) {
        BaseObserver baseObserver = new BaseObserver<BaseResponse<Integer>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<Integer> data) {
                if (data.getCode() == 0) {
                    getView().orderValue(data.getData());
                } else {
                    getView().orderValueError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().orderValueError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.orderValue(orderId, skuId, content, star, images, baseObserver);
    }
}
