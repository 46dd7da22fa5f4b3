package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeOrderOptionService;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约的取消与删除的model实现类: success gets the reply's code (0: the booking is cancelled or
 * deleted).
 */
public class IModelHomeOrderOptionImpl extends BaseModel implements IModelHomeOrderOption {

    @Override
    public void setHomeCancle(double version, String token, int orderId, final HomeCancleCallBack callBack) {
        ApiHomeOrderOptionService api = getRetrofit().create(ApiHomeOrderOptionService.class);
        subscribe(api.setHomeCancle(version, token, orderId), new HomeDeleteCallBack() {
            @Override
            public void success(int mode) {
                callBack.success(mode);
            }

            @Override
            public void error(String errorMsg) {
                callBack.error(errorMsg);
            }
        });
    }

    @Override
    public void setHomeDelete(double version, String token, int orderId, HomeDeleteCallBack callBack) {
        ApiHomeOrderOptionService api = getRetrofit().create(ApiHomeOrderOptionService.class);
        subscribe(api.setHomeDelete(version, token, orderId), callBack);
    }

    private void subscribe(Observable<ResponseBody> observable, final HomeDeleteCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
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
