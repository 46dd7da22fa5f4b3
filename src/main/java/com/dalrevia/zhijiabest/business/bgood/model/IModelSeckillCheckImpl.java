/*
 * Posts a flash-sale check as a JSON body built from a type, an activity, a SKU and a quantity,
 * and reports the generic BaseResponse to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartList;
import com.dalrevia.zhijiabest.business.bgood.contract.SeckillCheckContract;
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

public class IModelSeckillCheckImpl extends BaseModel implements SeckillCheckContract.IModel {

    private ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);

    @Override
    public void setSeckillCheck(int type, String activityId, int skuId, int num, BaseObserver<BaseResponse<Object>> baseObserver) {
        // The raw Map accepts mixed value types. Ints become JSON numbers and activityId a JSON
        // string.
        Map map=new HashMap();
        map.put("type",type);
        map.put("activity_id",activityId);
        map.put("sku_id",skuId);
        map.put("num",num);

        // For type 1, activityId "a7", skuId 42 and num 2, org.json produces
        // {"type":1,"activity_id":"a7","sku_id":42,"num":2}. Key order follows HashMap iteration,
        // so it may differ.
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(map).toString());
        // The payload is typed as Object, so callers get no typed result beyond the BaseResponse
        // envelope.
        Observable<BaseResponse<Object>> observable = apiCartList.setSecKillCheck(body);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);
    }
}
