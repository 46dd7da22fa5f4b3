/*
 * Loads one page of orders for a given state and reports it through a MyCallBack. The request runs
 * on the io scheduler and the callback on the Android main thread.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiOrderList;
import com.dalrevia.zhijiabest.business.bgood.bean.response.NewOrderListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMOrderList;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMOrderListImpl extends BaseModel implements IMOrderList {

    @Override
    public void getOrderList(int state, int page, final MyCallBack<NewOrderListBean> callBack) {
        ApiOrderList apiOrderList = getNewRetrofit().create(ApiOrderList.class);
        // state and page are forwarded unchanged, and a fresh proxy is created on each call.
        apiOrderList.getOrderList(state, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewOrderListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewOrderListBean newOrderListBean) {
                // Every parsed reply goes to success whatever its code, so the caller must check
                // the code itself. Only transport or parse failures reach error.
                callBack.success(newOrderListBean);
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
