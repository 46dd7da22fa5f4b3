package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiSetTelService;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号的model实现类: success gets the reply's code (0: the phone is set) and its data.
 */
public class IModelSetTelImpl extends BaseModel implements IModelSetTel {

    @Override
    public void setUserTel(double version, String token, String tel, String smsCode, final SetTelCallBack callBack) {
        ApiSetTelService api = getRetrofit().create(ApiSetTelService.class);
        api.setUserTel(version, token, tel, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCodeObserver() {
                    @Override
                    protected void success(JSONObject reply) throws JSONException {
                        callBack.success(reply.getInt("code"), reply.optString("data"));
                    }

                    @Override
                    protected void error(String msg) {
                        callBack.error(msg);
                    }
                });
    }
}
