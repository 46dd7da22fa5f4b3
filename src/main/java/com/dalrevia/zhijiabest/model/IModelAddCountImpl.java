/*
 * Sends like and share counts through ApiAddCountService and hands back the new count. Each call
 * builds the service from the shared Retrofit, switches threads with TransformControl, and reads
 * the integer data field of the reply for success. A failed request goes to error with its
 * message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiAddCountService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 点赞及分享数量的model实现类: success gets the count in the reply's data.
 */
public class IModelAddCountImpl extends BaseModel implements IModelAddCount {

    @Override
    public void addUserLike(double version, String token, int id, int type, final AddLikeCallBack callBack) {
        // If the body lacks an integer data field, the JSON exception thrown in the success lambda
        // ends the stream and reaches the error lambda.
        getRetrofit().create(ApiAddCountService.class).addUserLike(version, token, id, type)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("data")),
                        e -> callBack.error(e.getMessage()));
    }

    /**
     * Called as IPresenterAddCount.addShareCount passes them on: the goods' (or article's) id, its
     * type, then the token.
     */
    @Override
    public void addShareCount(double version, String id, int type, String token, final ShareCountCallBack callBack) {
        getRetrofit().create(ApiAddCountService.class).addShareCount(version, id, type, token)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.suceess(new JSONObject(body.string()).getInt("data")),
                        e -> callBack.error(e.getMessage()));
    }
}
