/*
 * Sends a new password with the token through ApiSetPassService and reports the reply's code, or
 * the failure's message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiSetPassService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 设置密码的model实现类: success gets the reply's code (0: the password is set).
 */
public class IModelSetPassImpl extends BaseModel implements IModelSetPass {

    @Override
    public void setUserPass(double version, String token, String userPass, final SetPassCallBack callBack) {
        // Non-zero codes still reach success. A reply that isn't JSON or lacks an integer code
        // ends in error.
        getRetrofit().create(ApiSetPassService.class).setUserPass(version, token, userPass)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("code")),
                        e -> callBack.error(e.getMessage()));
    }
}
