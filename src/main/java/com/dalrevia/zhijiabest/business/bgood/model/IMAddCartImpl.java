/*
 * Sends an add-to-cart request with a login flag and an SKU list as plain-text request bodies,
 * then reports the reply through a MyCallBack. The request runs on RxJava's io scheduler and the
 * result is delivered on the Android main thread, so the callback can update views directly.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiAddCart;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMAddCart;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMAddCartImpl extends BaseModel implements IMAddCart {

    @Override
    public void addCart(int isLogin, String skuList, final MyCallBack<AddCartBean> callBack) {
        // isLogin is sent as its decimal text, so 1 becomes "1".
        RequestBody isLoginBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isLogin));
        // skuList is sent exactly as given; its format is not checked here.
        RequestBody skuListBody = RequestBody.create(MediaType.parse("text/plain"), skuList);
        ApiAddCart apiAddCart = getNewRetrofit().create(ApiAddCart.class);
        // The Disposable passed to onSubscribe is ignored, so this request cannot be cancelled
        // from here once it has started.
        apiAddCart.addCart(isLoginBody, skuListBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddCartBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddCartBean addCartBean) {
                // Only a code of 0 counts as success; any other code, for example 1, sends the
                // server's msg to error instead.
                if (addCartBean.getCode() == 0) {
                    callBack.success(addCartBean);
                } else {
                    callBack.error(addCartBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parse failures land here, and getMessage() may be null, which error
                // then receives.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
