/*
 * Wraps three cart requests: fetching the cart list for a coupon, deleting a cart entry and
 * setting an entry's quantity, each reported through a MyCallBack. Every method builds its own
 * ApiCartList proxy, runs the call on the io scheduler and observes on the Android main thread.
 * All three follow the same rule. A response code of 0 goes to success with the whole bean, and
 * any other code sends the server's msg to error. A transport or parsing failure sends the
 * exception message to error.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartList;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.IMCartList;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMCartListImpl extends BaseModel implements IMCartList {

    @Override
    public void getCartList(int couponId, final MyCallBack<CartListResponse> callBack) {
        // couponId is passed through unchanged, and no value is filtered out here, 0 included.
        ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);
        apiCartList.getCartList(couponId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CartListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CartListResponse cartListResponse) {
                // A reply with code 0 is passed whole, so the caller reads the list data from the
                // response object itself.
                if (cartListResponse.getCode() == 0) {
                    callBack.success(cartListResponse);
                } else {
                    callBack.error(cartListResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteCart(int cartId, final MyCallBack<CartCodeBean> callBack) {
        ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);
        // The cart entry is identified only by cartId, and of the reply only the code and msg are
        // read here.
        apiCartList.deleteCart(cartId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CartCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CartCodeBean bean) {
                if (bean.getCode() == 0) {
                    callBack.success(bean);
                } else {
                    callBack.error(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setCartNum(int cartId, int skuCount, final MyCallBack<CartCodeBean> callBack) {
        ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);
        // skuCount is sent as given, with no lower or upper bound enforced here, so a count such
        // as 0 or a negative number reaches the server unchanged.
        apiCartList.setCartNum(cartId, skuCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CartCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CartCodeBean cartCodeBean) {
                if (cartCodeBean.getCode() == 0) {
                    callBack.success(cartCodeBean);
                } else {
                    callBack.error(cartCodeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
