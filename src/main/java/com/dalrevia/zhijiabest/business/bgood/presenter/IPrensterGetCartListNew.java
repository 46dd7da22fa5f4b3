/*
 * Loads the cart list for a coupon id and routes the result to the attached view. getCartList
 * builds a BaseObserver and hands it to the model together with the coupon id. When a reply
 * arrives, a response code of 0 sends the whole response to getCartListNew. A non-zero code sends
 * its message to getCartListErrorss, and a failed request sends its error string there too.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponseNew;
import com.dalrevia.zhijiabest.business.bgood.contract.IvCartLitsContract;
import com.dalrevia.zhijiabest.business.bgood.model.IModelGetCartListNew;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class IPrensterGetCartListNew extends BasePresenter<IvCartLitsContract.IView>
        implements IvCartLitsContract.IPresenter {

    private IModelGetCartListNew iModelGetCartListNew = new IModelGetCartListNew();

    @Override
    public void getCartList(int couponId) {
        BaseObserver baseObserver = new BaseObserver<CartListResponseNew>() {
            @Override
            protected void _onSub(Disposable d) {
                // The Disposable is passed to registerThing from the base presenter rather than
                // kept in this class.
                registerThing(d);
            }

            @Override
            protected void _onNext(CartListResponseNew data) {
                if (data.getCode() == 0) {
                    getView().getCartListNew(data);
                } else {
                    getView().getCartListErrorss(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getCartListErrorss(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModelGetCartListNew.getCartList(couponId, baseObserver);
    }
}
