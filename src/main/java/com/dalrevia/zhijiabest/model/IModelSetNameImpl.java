/*
 * Sends a new nickname with the token through ApiSetNameService and reports the reply's code, or
 * the failure's message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiSetNameService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 设置昵称的model实现类: success gets the reply's code (0: the name is set).
 */
public class IModelSetNameImpl extends BaseModel implements IModelSetName {

    @Override
    public void setUserName(double version, String token, String userName, final SetNameCallBack callBack) {
        // Non-zero codes still reach success. A reply that isn't JSON or lacks an integer code
        // ends in error.
        getRetrofit().create(ApiSetNameService.class).setUserName(version, token, userName)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("code")),
                        e -> callBack.error(e.getMessage()));
    }
}
