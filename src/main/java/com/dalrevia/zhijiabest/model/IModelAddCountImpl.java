package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiAddCountService;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点赞及分享数量的model实现类: success gets the count in the reply's data.
 */
public class IModelAddCountImpl extends BaseModel implements IModelAddCount {

    @Override
    public void addUserLike(double version, String token, int id, int type, final AddLikeCallBack callBack) {
        ApiAddCountService api = getRetrofit().create(ApiAddCountService.class);
        subscribe(api.addUserLike(version, token, id, type), new ShareCountCallBack() {
            @Override
            public void suceess(int count) {
                callBack.success(count);
            }

            @Override
            public void error(String code) {
                callBack.error(code);
            }
        });
    }

    /**
     * Called as IPresenterAddCount.addShareCount passes them on: the goods' (or article's) id, its
     * type, then the token.
     */
    @Override
    public void addShareCount(double version, String id, int type, String token, final ShareCountCallBack callBack) {
        ApiAddCountService api = getRetrofit().create(ApiAddCountService.class);
        subscribe(api.addShareCount(version, id, type, token), callBack);
    }

    private void subscribe(Observable<ResponseBody> observable, final ShareCountCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCodeObserver() {
                    @Override
                    protected void success(JSONObject reply) throws JSONException {
                        callBack.suceess(reply.getInt("data"));
                    }

                    @Override
                    protected void error(String msg) {
                        callBack.error(msg);
                    }
                });
    }
}
