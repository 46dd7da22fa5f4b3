/*
 * Model that loads the daily coin missions as a list from ApiDIYHome.getCoinDailyMisson; the call
 * takes no arguments, and the caller's observer receives the list or the error.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.DailyMissionBean;
import com.dalrevia.zhijiabest.business.diy.contract.DailyMissionContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IModelDailyMissionImpl extends BaseModel implements DailyMissionContract.IModel {

    private ApiDIYHome api;

    public IModelDailyMissionImpl() {
        // Each instance creates its own Retrofit and API proxy in the constructor.
        this.api = getNewRetrofit().create(ApiDIYHome.class);
    }

    @Override
    public void getDailyMission(BaseObserver<BaseResponse<List<DailyMissionBean>>> observer) {
        api.getCoinDailyMisson().compose(TransformControl.<BaseResponse<List<DailyMissionBean>>>switchSchedulers()).subscribe(observer);
    }
}
