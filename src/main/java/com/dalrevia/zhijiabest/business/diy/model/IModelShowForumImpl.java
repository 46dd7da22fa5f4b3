/*
 * Fetches a page of show-forum posts of a given type through ApiShowForum and delivers the list to
 * the caller's observer after TransformControl.switchSchedulers().
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiShowForum;
import com.dalrevia.zhijiabest.business.diy.bean.ShowForumBean;
import com.dalrevia.zhijiabest.business.diy.contract.ShowForumContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

import retrofit2.Retrofit;

public class IModelShowForumImpl extends BaseModel implements ShowForumContract.IModel {

    /**
     * Field initializers run in textual order, so retrofit must stay above api; if it were moved
     * below, retrofit would still be null when api is created and construction would throw
     * NullPointerException.
     */
    private Retrofit retrofit = getNewRetrofit();
    private ApiShowForum api = retrofit.create(ApiShowForum.class);

    @Override
    public void getShowForum(int pageIndex,int type, BaseObserver<BaseResponse<List<ShowForumBean>>> baseObserver) {
        api.getShowForum(pageIndex, type).compose(TransformControl.switchSchedulers()).subscribe(baseObserver);
    }
}
