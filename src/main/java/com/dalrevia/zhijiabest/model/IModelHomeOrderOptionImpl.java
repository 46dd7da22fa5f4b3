/*
 * Cancels or deletes a booking by its order id through ApiHomeOrderOptionService. Both calls parse
 * the reply as JSON and pass on only its code; the reply's message is not read.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeOrderOptionService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 预约的取消与删除的model实现类: success gets the reply's code (0: the booking is cancelled or
 * deleted).
 */
public class IModelHomeOrderOptionImpl extends BaseModel implements IModelHomeOrderOption {

    @Override
    public void setHomeCancle(double version, String token, int orderId, final HomeCancleCallBack callBack) {
        // A non-zero code also arrives through success. Error only gets transport failures and
        // replies that aren't JSON or lack an integer code.
        getRetrofit().create(ApiHomeOrderOptionService.class).setHomeCancle(version, token, orderId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("code")),
                        e -> callBack.error(e.getMessage()));
    }

    @Override
    public void setHomeDelete(double version, String token, int orderId, final HomeDeleteCallBack callBack) {
        // Handled the same way as setHomeCancle, but sent to the delete endpoint.
        getRetrofit().create(ApiHomeOrderOptionService.class).setHomeDelete(version, token, orderId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("code")),
                        e -> callBack.error(e.getMessage()));
    }
}
