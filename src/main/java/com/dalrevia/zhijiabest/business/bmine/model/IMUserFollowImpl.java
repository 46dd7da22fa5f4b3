/*
 * Loads one page of UserFollowBean data for a user. getUserFollow forwards its arguments to the
 * ApiMy proxy held by the model and applies TransformControl's scheduler switch and retry. The
 * caller's observer is then subscribed.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiMy;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserFollowContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

public class IMUserFollowImpl extends BaseModel implements UserFollowContract.IModel {

    /**
     * Created once during construction, after BaseModel's constructor, and reused by every
     * getUserFollow call.
     */
    Retrofit retrofit = getNewRetrofit();
    ApiMy api = retrofit.create(ApiMy.class);


    @Override
    public void getUserFollow(int page, int type, int userId, BaseObserver<BaseResponse<UserFollowBean>> observer) {
        // page, type and userId pass through unchanged. TransformControl.netRetry decides
        // whether a failure resubscribes.
        api.getUserFollow(page, type, userId)
                .compose(TransformControl.switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
