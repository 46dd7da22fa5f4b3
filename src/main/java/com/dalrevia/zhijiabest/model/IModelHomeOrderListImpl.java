/*
 * Fetches the home order list for one order status over Retrofit and forwards the decoded bean or
 * the failure message to the callback.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeOrderListService;
import com.dalrevia.zhijiabest.bean.HomeOrderListBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class IModelHomeOrderListImpl extends BaseModel implements IModelHomeOrderList {

    @Override
    public void getHomeOrderList(double version, String token,int orderStatus, HomeOrderListCallBack callBack) {
        Retrofit retrofit = getRetrofit();
        ApiHomeOrderListService homeOrderListService = retrofit.create(ApiHomeOrderListService.class);
        // Arguments reach the service in the order they arrive: version, then token, then
        // orderStatus.
        Observable<HomeOrderListBean> observable = homeOrderListService.getHomeOrderList(version, token,orderStatus);
        // The call executes on the IO scheduler, and success and error are both delivered on the
        // Android main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HomeOrderListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeOrderListBean homeOrderListBean) {
                callBack.success(homeOrderListBean);
            }

            @Override
            public void onError(Throwable e) {
                // Only getMessage is forwarded, so the failure's type is lost and the string can
                // be null.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
