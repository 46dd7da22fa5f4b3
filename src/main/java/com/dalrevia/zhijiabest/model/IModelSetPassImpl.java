package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiSetPassService;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置密码的model实现类: success gets the reply's code (0: the password is set).
 */
public class IModelSetPassImpl extends BaseModel implements IModelSetPass {

    @Override
    public void setUserPass(double version, String token, String userPass, final SetPassCallBack callBack) {
        ApiSetPassService api = getRetrofit().create(ApiSetPassService.class);
        api.setUserPass(version, token, userPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCodeObserver() {
                    @Override
                    protected void success(JSONObject reply) throws JSONException {
                        callBack.success(reply.getInt("code"));
                    }

                    @Override
                    protected void error(String msg) {
                        callBack.error(msg);
                    }
                });
    }
}
