/*
 * Loads the current DIY user info from ApiDIYHome with no parameters and delivers it through the
 * caller's observer after TransformControl.switchSchedulers(); IPrensterDIYUserInfoImpl creates
 * this model and reads the result.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.bmine.bean.DIYUserInfoBean;
import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.contract.DIYUserInfoContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IModelDiyUserInfoImpl extends BaseModel implements DIYUserInfoContract.IModel {

    /**
     * Initialized when the model is constructed, before any getDiyUserInfo call can reach it.
     */
    private ApiDIYHome apiDIYHome = getNewRetrofit().create(ApiDIYHome.class);

    @Override
    public void getDiyUserInfo(BaseObserver<BaseResponse<DIYUserInfoBean>> baseObserver) {
        apiDIYHome.getDiyUserInfo().compose(TransformControl.switchSchedulers()).subscribe(baseObserver);
    }
}
