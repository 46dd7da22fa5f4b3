package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiMy;
import com.dalrevia.zhijiabest.business.bmine.bean.UserCommentBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserCommentContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import retrofit2.Retrofit;

/**
 * Loads one page of the user's comment list, sharing one ApiMy instance per model.
 */
public class IMUserCommentImpl extends BaseModel implements UserCommentContract.IModel {

    Retrofit retrofit = getNewRetrofit();
    ApiMy api = retrofit.create(ApiMy.class);


    @Override
    public void getUserComment(int page, BaseObserver<BaseResponse<UserCommentBean>> observer) {
        // The request is getBeComment with page as its only argument. TransformControl.netRetry
        // governs retries before the observer sees an error.
        api.getBeComment(page)
                .compose(TransformControl.switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);
    }
}
