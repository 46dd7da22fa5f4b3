/*
 * Loads the display data for one goods item by goodsId and reports it through a MyCallBack. The
 * request runs on the io scheduler and the callback on the Android main thread.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiGoodsShow;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsShowBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMGoodsShow;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMGoodsShowImpl extends BaseModel implements IMGoodsShow {

    @Override
    public void getGoodsShow(int goodsId, final MyCallBack<GoodsShowBean> callBack) {
        ApiGoodsShow apiGoodsShow = getNewRetrofit().create(ApiGoodsShow.class);
        apiGoodsShow.getGoodsShow(goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GoodsShowBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsShowBean bean) {
                // Success needs both a code of 0 and non-null data, so success callers can use
                // getData() without a null check. A code-0 reply without data goes to error with
                // whatever msg it carries.
                if (bean.getCode() == 0 && bean.getData() != null) {
                    callBack.success(bean);
                } else {
                    callBack.error(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parse failures pass the exception message, which may be null.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
