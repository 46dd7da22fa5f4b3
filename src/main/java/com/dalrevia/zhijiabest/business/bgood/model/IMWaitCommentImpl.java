/*
 * Fetches the WaitCommentBean list from ApiWaitCommentlist.getWaitComment, which takes no
 * parameters. It uses a proxy created once in the constructor and hands the reply to the caller's
 * BaseObserver.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiWaitCommentlist;
import com.dalrevia.zhijiabest.business.bgood.bean.response.WaitCommentBean;
import com.dalrevia.zhijiabest.business.bgood.contract.WaitCommentCotract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IMWaitCommentImpl extends BaseModel implements WaitCommentCotract.IModel {
    ApiWaitCommentlist api;

    public IMWaitCommentImpl() {
        api = getNewRetrofit().create(ApiWaitCommentlist.class);
    }

    @Override
    public void getWaitComment(BaseObserver<BaseResponse<List<WaitCommentBean>>> baseObserver) {
        // The observer handles both the reply and any failure, since this model adds nothing after
        // the TransformControl transformer.
        api.getWaitComment().compose(TransformControl.<BaseResponse<List<WaitCommentBean>>>switchSchedulers())
                .subscribe(baseObserver);
    }
}
