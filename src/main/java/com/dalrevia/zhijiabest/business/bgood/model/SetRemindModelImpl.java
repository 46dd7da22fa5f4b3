/*
 * Toggles a reminder setting by posting a single is_open flag as JSON, and returns the untyped
 * BaseResponse to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.contract.SetRemindContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SetRemindModelImpl extends BaseModel implements SetRemindContract.IModel {

    private ApiMyIntergraCenter api = getNewRetrofit().create(ApiMyIntergraCenter.class);


    @Override
    public void setRemind(BaseObserver<BaseResponse> responseBaseObserver,int isOpen) {
        Map map=new HashMap();
        // Unlike the int fields in the other JSON models, isOpen is turned into a String first. So
        // 1 goes out as {"is_open":"1"}, not {"is_open":1}, and dropping the conversion would
        // change the type the server receives.
        map.put("is_open",String.valueOf(isOpen));
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(map).toString());
        // The raw BaseResponse carries no typed payload, so the observer sees only the envelope.
        Observable<BaseResponse> observable = api.postRemind(body);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(responseBaseObserver);
    }
}
