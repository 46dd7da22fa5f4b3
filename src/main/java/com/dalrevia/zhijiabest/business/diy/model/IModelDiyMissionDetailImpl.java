/*
 * Fetches the detail of one DIY mission by id: the Retrofit-built ApiDIYHome call is passed
 * through TransformControl.switchSchedulers() and subscribed with the caller's observer, which
 * receives the response.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMissionDetailBean;
import com.dalrevia.zhijiabest.business.diy.contract.DiyMissionDetailContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IModelDiyMissionDetailImpl extends BaseModel implements DiyMissionDetailContract.IModel {

    /**
     * Built during construction from getNewRetrofit(), so this one service instance serves every
     * call on this model.
     */
    private ApiDIYHome apiDIYHome = getNewRetrofit().create(ApiDIYHome.class);

    @Override
    public void getDailyMissionDetail(BaseObserver<BaseResponse<DiyMissionDetailBean>> baseObserver, String id) {
            apiDIYHome.getDiyMissionDetail(id).compose(TransformControl.switchSchedulers()).subscribe(baseObserver);
    }
}
