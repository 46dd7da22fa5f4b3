/*
 * Sends an item id, like flag and type to the like API as a LikeGoodBody. The request goes through
 * the scheduler switch and the netRetry retry policy before the caller's observer gets the
 * response.
 */
package com.dalrevia.zhijiabest.business.bcore.model;

import com.dalrevia.zhijiabest.business.bcore.api.ApiAddLike;
import com.dalrevia.zhijiabest.business.bcore.contract.AddLikeContract;
import com.dalrevia.zhijiabest.business.bhome.bean.param.LikeGoodBody;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IModelAddLikeImpl extends BaseModel implements AddLikeContract.IModel {
    private Retrofit retrofit = getNewRetrofit();
    /**
     * Field initialisers run in the order written, so this line must stay below retrofit, which it
     * reads.
     */
    private ApiAddLike api = retrofit.create(ApiAddLike.class);

    @Override
    public void addLike(int id, int isLike, int type, BaseObserver<BaseResponse> observer) {

        LikeGoodBody body = new LikeGoodBody();
        body.setItem_id(id);
        body.setIs_like(isLike);
        body.setType(type);
        // retryWhen comes after compose, so a retry resubscribes to the whole composed request;
        // errors reach the observer only once netRetry's handler lets them through.
        api.addLike(body).compose(TransformControl.switchSchedulers()).retryWhen(TransformControl.netRetry()).subscribe(observer);
    }

}
