/*
 * Sends the appointment requests of ApiExpAppoint: loading the available times for an id, and
 * submitting a reservation. Both calls use the same chain as the other models here,
 * switchSchedulers and then retryWhen with netRetry, and end in the caller's observer. expReserve
 * first turns its string arguments into a map of named plain-text request bodies and passes that
 * map to the api in a single call.
 */
package com.dalrevia.zhijiabest.business.bexphome.model;

import com.dalrevia.zhijiabest.business.bexphome.api.ApiExpAppoint;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpAvailableTimeBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpAppointContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class IModelExpOrderImpl extends BaseModel implements ExpAppointContract.IModel {
    private Retrofit retrofit = getNewRetrofit();
    private ApiExpAppoint api = retrofit.create(ApiExpAppoint.class);

    @Override
    public void getAvailableTime(int id, BaseObserver<BaseResponse<ExpAvailableTimeBean>> observer) {
        // The id goes to the api unchanged; the reply reaches the caller only through the
        // observer.
        api.getAvailableTime(id)
                .compose(TransformControl.<BaseResponse<ExpAvailableTimeBean>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }

    @Override
    public void expReserve(String home_id, String reserve_name, String reserve_day, String reserve_hour,
                           String count, String tel, String remark, String state, BaseObserver<BaseResponse<ExpReserveBean>> observer) {
        // Keys are the field names sent with the request, and each value is a text/plain body
        // built from the matching argument. The seven fields other than remark are put
        // unconditionally.
        Map<String, RequestBody> body = new HashMap<>();
        body.put("home_id", RequestBody.create(MediaType.parse("text/plain"), home_id));
        body.put("reserve_name", RequestBody.create(MediaType.parse("text/plain"), reserve_name));
        body.put("reserve_day", RequestBody.create(MediaType.parse("text/plain"), reserve_day));
        body.put("reserve_hour", RequestBody.create(MediaType.parse("text/plain"), reserve_hour));
        body.put("count", RequestBody.create(MediaType.parse("text/plain"), count));
        body.put("tel", RequestBody.create(MediaType.parse("text/plain"), tel));
        body.put("state", RequestBody.create(MediaType.parse("text/plain"), state));
        // remark is optional and is added only when it has text. With remark null or "" the map
        // holds 7 entries; with remark "ok" it holds 8.
        if (remark != null && !"".equals(remark))
            body.put("remark", RequestBody.create(MediaType.parse("text/plain"), remark));
        api.expReserve(body)
                .compose(TransformControl.<BaseResponse<ExpReserveBean>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
