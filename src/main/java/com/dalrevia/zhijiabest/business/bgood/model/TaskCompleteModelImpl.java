/*
 * Reports a task as completed by posting its ID in a JSON body, and delivers the TaskCompleteBean
 * envelope to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.TaskCompleteBean;
import com.dalrevia.zhijiabest.business.bgood.contract.TaskCompleteContract;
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

public class TaskCompleteModelImpl extends BaseModel implements TaskCompleteContract.IModel {
    /**
     * Built once per instance, so each postComplete call only builds the body and subscribes.
     */
    private ApiMyIntergraCenter api = getNewRetrofit().create(ApiMyIntergraCenter.class);

    @Override
    public void postComplete(BaseObserver<BaseResponse<TaskCompleteBean>> responseBaseObserver,String taskId) {
        // taskId goes out under the key "id". For example, "12" gives {"id":"12"}, with the
        // value kept as a JSON string.
        Map map=new HashMap();
        map.put("id",taskId);
        // The map holds one entry, so key order cannot vary. The serialized string becomes the
        // whole request body.
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(map).toString());
        Observable<BaseResponse<TaskCompleteBean>> observable = api.postComplete(body);
        // The request is sent only once the observer subscribes, after the scheduler transform
        // from TransformControl is applied.
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(responseBaseObserver);
    }
}
