/*
 * Loads the cart list from the cart API, using a coupon ID as the only argument, and hands the
 * parsed CartListResponseNew to the caller's observer after the shared scheduler transform.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartList;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponseNew;
import com.dalrevia.zhijiabest.business.bgood.contract.IvCartLitsContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

public class IModelGetCartListNew extends BaseModel implements IvCartLitsContract.IModel {

    /**
     * Created once when the model is constructed, so every getCartList call on this instance
     * reuses the same service proxy.
     */
    private ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);

    @Override
    public void getCartList(int couponId, BaseObserver<CartListResponseNew> baseObserver) {
        // couponId is forwarded as is. What each value selects is decided by the server.
        Observable<CartListResponseNew> response = apiCartList.getCartListNew(couponId);
        // The request is sent only on subscribe, because the Retrofit Observable is cold.
        response
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);
    }
}
