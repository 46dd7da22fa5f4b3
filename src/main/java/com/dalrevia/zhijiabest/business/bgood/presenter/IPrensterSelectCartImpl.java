/*
 * Sends a cart selection change to the model and reports the server's Boolean answer to the view.
 * setSelectCart passes id, type and isAll straight through with an observer. On code 0 the
 * observer casts the response data to Boolean for the view's setSelectCart. Otherwise it forwards
 * the server message or the error string to setSelectCartErrors.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.contract.ShopCartSelectContract;
import com.dalrevia.zhijiabest.business.bgood.model.IModelSelectCartImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPrensterSelectCartImpl extends BasePresenter<ShopCartSelectContract.IView>
        implements ShopCartSelectContract.IPresenter {
    private IModelSelectCartImpl iModelSelectCart = new IModelSelectCartImpl();

    @Override
    public void setSelectCart(int id, int type, int isAll) {
        BaseObserver baseObserver = new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<Object> data) {
                if (data.getCode() == 0) {
                    // The data is typed Object in the response, so the Boolean cast decides how
                    // the success value is read; null stays null.
                    getView().setSelectCart((Boolean) data.getData());
                } else {
                    getView().setSelectCartErrors(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().setSelectCartErrors(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // Each call creates its own observer, and the model receives it after the three selection
        // values.
        iModelSelectCart.setSelectCart(id, type, isAll, baseObserver);
    }
}
