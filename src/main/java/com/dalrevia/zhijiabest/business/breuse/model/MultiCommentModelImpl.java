/*
 * Fetches comment pages over the network for the presenter. The comment API is built once from the
 * base model's Retrofit instance, and each request subscribes the caller's observer to it.
 */
package com.dalrevia.zhijiabest.business.breuse.model;

import com.dalrevia.zhijiabest.business.breuse.api.ApiComment;
import com.dalrevia.zhijiabest.business.breuse.bean.response.MultiCommentResponse;
import com.dalrevia.zhijiabest.business.breuse.contract.MultiCommentContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class MultiCommentModelImpl extends BaseModel implements MultiCommentContract.IModel {

    private ApiComment mCommentApi;

    public MultiCommentModelImpl() {
        // Created once in the constructor, so every getComment call on this instance reuses the
        // same API proxy.
        mCommentApi = getNewRetrofit().create(ApiComment.class);
    }

    @Override
    public void getComment(BaseObserver<BaseResponse<MultiCommentResponse>> observer,
                           int id, int page, int pageSize) {
        mCommentApi.getGoodsCommentList(id, page, pageSize)
                .compose(TransformControl.<BaseResponse<MultiCommentResponse>>switchSchedulers())
                .subscribe(observer);
    }
}
