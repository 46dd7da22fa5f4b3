/*
 * Fetches one find item by id from ApiFindInfoService and sorts the BaseResponse by its code into
 * FindInfoCallBack success or error, on the main thread.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiFindInfoService;
import com.dalrevia.zhijiabest.business.bhome.bean.response.FindInfoBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IModelFindInfo;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IModelFindInfoImpl extends BaseModel implements IModelFindInfo {

    @Override
    public void getFindInfo(int id, final FindInfoCallBack callBack) {
        getNewRetrofit().create(ApiFindInfoService.class)
                .getFindInfo(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<FindInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<FindInfoBean> findInfoBean) {
                // Code 0 passes the whole response, envelope included, to success. Any other code,
                // for example 1, goes to error with the server's msg, and the data is dropped.
                if (findInfoBean.getCode() == 0) {
                    callBack.success(findInfoBean);
                } else {
                    callBack.error(findInfoBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parse failures also land in error, as the throwable's message, so
                // the callback cannot tell them apart from a server-side code.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
