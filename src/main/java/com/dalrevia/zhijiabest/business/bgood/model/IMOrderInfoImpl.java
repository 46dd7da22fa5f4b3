package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiOrderInfo;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMOrderInfo;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the order preview (goods, address, prices) for a SKU bought now, for cart rows or for an
 * existing order. The ten values go to order/info in the order given. The callback runs on the main
 * thread.
 */
public class IMOrderInfoImpl extends BaseModel implements IMOrderInfo {

    @Override
    public void getOrderInfo(int skuId, int skuCount, String cartIds, String orderId, int isSpot, int buySpot, int buyPart,
                             String lockedDetail, int isRedeem, int isCouponUsed, final MyCallBack<OrderInfoBean> callBack) {
        ApiOrderInfo apiOrderInfo = getNewRetrofit().create(ApiOrderInfo.class);
        apiOrderInfo.getOrderInfo(skuId, skuCount, cartIds, orderId, isSpot, buySpot, buyPart, lockedDetail, isRedeem, isCouponUsed)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderInfoBean orderInfoBean) {
                callBack.success(orderInfoBean);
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
