/*
 * Sends the device token and a fixed agent type to the server. changeToken reads the shared static
 * CommonContants.DEVICE_TOKEN at call time and posts the form through ApiChangeToken on an IO
 * thread. The ChangeTokenBean, or the error's message, is delivered to the MyCallBack on the main
 * thread.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiChangeToken;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ChangeTokenBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMChangeToken;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class IMChangeTokenImpl extends BaseModel implements IMChangeToken {


    @Override
    public void changeToken(final MyCallBack<ChangeTokenBean> callback) {
        ApiChangeToken api = getNewRetrofit().create(ApiChangeToken.class);
        Map<String, RequestBody> map = new HashMap<>();
        // Only the empty string leaves the device_token part out, and then the request carries
        // agent_type alone. Any other value, null included, is passed to getRequestBody.
        if (!"".equals(CommonContants.DEVICE_TOKEN)) {
            map.put("device_token", MyUtils.getRequestBody(CommonContants.DEVICE_TOKEN));
        }
        // agent_type is always the text "2" and is sent on every call, with or without a token.
        map.put("agent_type", MyUtils.getRequestBody(String.valueOf(2)));
        api.changeToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeTokenBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangeTokenBean changeTokenBean) {
                        callback.success(changeTokenBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback receives only the message text, which may be null.
                        callback.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
