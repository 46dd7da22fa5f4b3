/*
 * Asks ApiCountHome whether there is anything new and passes the untyped BaseResponse<Object>
 * stream, composed with TransformControl.switchSchedulers(), to the caller's BaseObserver.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiCountHome;
import com.dalrevia.zhijiabest.business.bhome.contract.CheckNewContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

public class IMdelCheckNewImpl extends BaseModel implements CheckNewContract.IModel {

    /**
     * Created once per instance during construction and reused by every getChekNew call.
     */
    private ApiCountHome apiCountHome = getNewRetrofit().create(ApiCountHome.class);

    @Override
    public void getChekNew(final BaseObserver<BaseResponse<Object>> callback) {
        Observable<BaseResponse<Object>> observable = apiCountHome.getCheckNew();
        // The observer decides what the Object payload means; nothing is checked here.
        observable.compose(TransformControl.<BaseResponse<Object>>switchSchedulers())
                .subscribe(callback);
    }
}
