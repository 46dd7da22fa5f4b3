/*
 * Registers a flash-sale reminder by posting a JSON body with the type, the SPU, the activity and
 * a start and end value. The untyped BaseResponse is reported to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartList;
import com.dalrevia.zhijiabest.business.bgood.contract.SetSpikeWarnContract;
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

public class ModelSetSpikeWarnImpl extends BaseModel implements SetSpikeWarnContract.IModel {

    private ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);

    @Override
    public void setSpikeWarn(int type, int spuId, String activityId, int startTime, int endTime, BaseObserver<BaseResponse<Object>> baseObserver) {
        // A raw HashMap lets int and String values sit together, and org.json writes the ints as
        // numbers and activityId as a string.
        Map map = new HashMap();

        // The JSON keys differ from the parameter names: startTime goes out as "start" and endTime
        // as "end".
        map.put("type", type);
        map.put("spu_id", spuId);
        map.put("activity_id", activityId);
        // The start and end values are sent exactly as given, with no unit or time zone conversion
        // here.
        map.put("start", startTime);
        map.put("end", endTime);

        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(map).toString());
        // setSpikeWarn takes the prebuilt body unchanged, so the keys above must match what the
        // endpoint expects.
        Observable<BaseResponse<Object>> observable = apiCartList.setSpikeWarn(body);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);
    }

}
