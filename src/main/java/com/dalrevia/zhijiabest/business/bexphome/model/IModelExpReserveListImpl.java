/*
 * Loads pages of reservations and cancels one reservation through ApiExpReserveList. Each call
 * composes switchSchedulers, retries with netRetry and delivers the reply to the caller's
 * observer.
 */
package com.dalrevia.zhijiabest.business.bexphome.model;

import com.dalrevia.zhijiabest.business.bexphome.api.ApiExpReserveList;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveLstBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpReserveListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class IModelExpReserveListImpl extends BaseModel implements ExpReserveListContract.IModel {
    private Retrofit retrofit = getNewRetrofit();
    private ApiExpReserveList api = retrofit.create(ApiExpReserveList.class);

    @Override
    public void getExpReserveList(int page, BaseObserver<BaseResponse<ExpReserveLstBean>> observer) {
        // The page number is passed to the api unchanged.
        api.getReserveList(page)
                .compose(TransformControl.<BaseResponse<ExpReserveLstBean>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void cancleReserve(int id, BaseObserver<BaseResponse> observer) {
        // The id travels as a text/plain body holding its decimal text, so id 42 becomes the body
        // "42". The observer takes a raw BaseResponse, so no typed data is read from the reply.
        api.cancleReserve(RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id)))
                .compose(TransformControl.<BaseResponse>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
