/*
 * Sends the coupon-bag requests through one ApiCouponBag proxy, built in the constructor and
 * shared by all three methods. Each method builds its request, applies
 * TransformControl.switchSchedulers to the returned stream and subscribes the caller's
 * BaseObserver. That observer then receives the response or the error, and nothing is returned to
 * the caller directly.
 */
package com.dalrevia.zhijiabest.business.bmain.model;

import com.dalrevia.zhijiabest.business.bmain.api.ApiCouponBag;
import com.dalrevia.zhijiabest.business.bmain.bean.response.CouponBag;
import com.dalrevia.zhijiabest.business.bmain.contract.CouponBagContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CouponBagModelImpl extends BaseModel implements CouponBagContract.IModel {

    /**
     * Created once from getNewRetrofit, so every request from this instance goes through the same
     * Retrofit setup.
     */
    private ApiCouponBag mApi;

    public CouponBagModelImpl() {
        mApi = getNewRetrofit().create(ApiCouponBag.class);
    }

    @Override
    public void getCouponBag(int type, BaseObserver<BaseResponse<CouponBag>> baseObserver) {
        // type is passed to the API unchanged, and the BaseResponse delivered to the observer
        // wraps the CouponBag data.
        mApi.getCouponBag(type)
                .compose(TransformControl.<BaseResponse<CouponBag>>switchSchedulers())
                .subscribe(baseObserver);
    }
    @Override
    public void setPopCount(int itemId, BaseObserver<BaseResponse> baseObserver) {
        // The item id goes out as a string body built by toRequestBody, so 42 is sent as "42".
        mApi.setPopCount(toRequestBody(String.valueOf(itemId)))
                .compose(TransformControl.<BaseResponse>switchSchedulers())
                .subscribe(baseObserver);
    }

    @Override
    public void setRecord(int giftId, BaseObserver<BaseResponse> baseObserver) {
        // The body is built as JSON: giftId 7 becomes the map {gift_id=7}, which JSONObject turns
        // into {"gift_id":7} with the number unquoted. setPopCount, by contrast, sends a plain
        // string.
        Map<String, Integer> map = new HashMap<>();
        map.put("gift_id", giftId);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("Content-Type, application/json");//数据类型为json格式，
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, jsonStr);
        // compose runs before subscribe, so the observer's callbacks run on the schedulers that
        // switchSchedulers picks.
        mApi.setRecord(requestBody)
                .compose(TransformControl.<BaseResponse>switchSchedulers())
                .subscribe(baseObserver);
    }
}
