/*
 * Sends a code together with cart ids, an SKU id and a count to ApiCodeInfo.checkCodeInfo and
 * reports the reply through a MyCallBack. The request runs on the io scheduler and the callback on
 * the Android main thread.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCodeInfo;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CodeInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMCodeInfo;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMCodeInfoImpl extends BaseModel implements IMCodeInfo {

    @Override
    public void checkCodeInfo(String code, String cartIds, int skuId, int skuCount, final MyCallBack<CodeInfoBean> callBack) {
        ApiCodeInfo apiCodeInfo = getNewRetrofit().create(ApiCodeInfo.class);
        apiCodeInfo.checkCodeInfo(code, cartIds, skuId, skuCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CodeInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CodeInfoBean codeInfoBean) {
                // Unlike the cart models, this one does not inspect the response code. Every reply
                // that parses reaches success, so the caller must check its code itself.
                callBack.success(codeInfoBean);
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
