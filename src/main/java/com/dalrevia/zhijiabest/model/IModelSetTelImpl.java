/*
 * Binds a phone number, checked with an SMS code, through ApiSetTelService and passes on the
 * reply's code and data.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiSetTelService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 绑定手机号的model实现类: success gets the reply's code (0: the phone is set) and its data.
 */
public class IModelSetTelImpl extends BaseModel implements IModelSetTel {

    @Override
    public void setUserTel(double version, String token, String tel, String smsCode, final SetTelCallBack callBack) {
        getRetrofit().create(ApiSetTelService.class).setUserTel(version, token, tel, smsCode)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> {
                    JSONObject reply = new JSONObject(body.string());
                    // optString gives an empty string when data is missing. A JSON object or array
                    // under data arrives as its text form.
                    callBack.success(reply.getInt("code"), reply.optString("data"));
                }, e -> callBack.error(e.getMessage()));
    }
}
