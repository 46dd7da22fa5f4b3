/*
 * Reports a task-state change for one rule by sending a JSON body that holds only the rule id
 * through ApiMyIntergraCenter. The BaseResponse is then passed to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.contract.ChangeTaskStateContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChangeTaskStateModelImpl extends BaseModel implements ChangeTaskStateContract.IModel {
    private ApiMyIntergraCenter api= getNewRetrofit().create(ApiMyIntergraCenter.class);
    @Override
    public void postChangeTaskState( BaseObserver<BaseResponse> observer, String ruleId) {
        // The map becomes the JSON object. With ruleId "7" the body text is {"rule_id":"7"}, and
        // the id stays a JSON string because it is put as a String.
        Map<String,Object> mapBody=new HashMap<>();
        mapBody.put("rule_id",ruleId);
        RequestBody requestBody;
        requestBody = RequestBody.create(
                MediaType.parse("Content-Type, application/json"),
                new JSONObject(mapBody).toString());
        api.postChangeTaskState(requestBody)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
