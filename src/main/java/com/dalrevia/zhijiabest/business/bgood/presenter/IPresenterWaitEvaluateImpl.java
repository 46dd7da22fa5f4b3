/*
 * Fetches the items awaiting evaluation for one order and hands them to the view. getWaitEvaluate
 * gives the order id and a new observer to the model. The observer unwraps the BaseResponse and
 * sends its OrderWaitEvaluateBean to getWaitEvaluate on code 0. Otherwise it sends the message or
 * the error string to getWaitEvaluateError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderWaitEvaluateBean;
import com.dalrevia.zhijiabest.business.bgood.contract.WaitEvaluateContract;
import com.dalrevia.zhijiabest.business.bgood.model.IModelWaitEvaluateImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPresenterWaitEvaluateImpl extends BasePresenter<WaitEvaluateContract.IView>
        implements WaitEvaluateContract.IPresenter {
    private WaitEvaluateContract.IModel model = new IModelWaitEvaluateImpl();

    @Override
    public void getWaitEvaluate(String orderId) {
        BaseObserver baseObserver = new BaseObserver<BaseResponse<OrderWaitEvaluateBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<OrderWaitEvaluateBean> data) {
                if (data.getCode() == 0) {
                    // Only the payload is passed on, not the wrapper, so on success the view never
                    // sees the code or message; a null payload is forwarded as is.
                    getView().getWaitEvaluate(data.getData());
                } else {
                    getView().getWaitEvaluateError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getWaitEvaluateError(errorMsg);
            }

            // Both dialog hooks are empty, so this request drives no dialog through them.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.getWaitEvaluate(orderId, baseObserver);
    }
}
