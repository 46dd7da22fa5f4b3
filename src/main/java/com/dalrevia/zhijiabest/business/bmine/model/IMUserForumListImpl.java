/*
 * Holds one ApiUserForumList proxy, created when the model is built. Each call chains the request
 * through TransformControl's scheduler switch before the caller's BaseObserver subscribes.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiUserForumList;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserForumListBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserForumListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * Loads one page of a user's forum posts of the given data type.
 */
public class IMUserForumListImpl extends BaseModel implements UserForumListContract.IModel {

    /**
     * Field initialization runs after BaseModel's constructor, so getNewRetrofit is usable here.
     */
    private ApiUserForumList api = getNewRetrofit().create(ApiUserForumList.class);

    @Override
    public void getUserForumList(int dataType, int page, BaseObserver<BaseResponse<UserForumListBean>> observer) {
        // No retryWhen is chained, so the first failure goes straight to the observer. The type
        // witness on switchSchedulers keeps the result typed as BaseResponse<UserForumListBean>.
        api.getUserForumList(dataType, page)
                .compose(TransformControl.<BaseResponse<UserForumListBean>>switchSchedulers())
                .subscribe(observer);
    }
}
