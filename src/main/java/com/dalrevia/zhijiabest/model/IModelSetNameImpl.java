package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiSetNameService;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置昵称的model实现类: success gets the reply's code (0: the name is set).
 */
public class IModelSetNameImpl extends BaseModel implements IModelSetName {

    @Override
    public void setUserName(double version, String token, String userName, final SetNameCallBack callBack) {
        ApiSetNameService api = getRetrofit().create(ApiSetNameService.class);
        api.setUserName(version, token, userName)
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
