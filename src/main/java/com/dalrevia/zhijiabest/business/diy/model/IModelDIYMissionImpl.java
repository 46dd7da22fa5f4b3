/*
 * Model that fetches the DIY mission list from ApiDIYHome; it takes no arguments and passes the
 * response, or the error, to the caller's observer after TransformControl.switchSchedulers().
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMIssionListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYMIssionLIstContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IModelDIYMissionImpl extends BaseModel implements DIYMIssionLIstContract.IModel {

    private ApiDIYHome apiDIYHome;

    public IModelDIYMissionImpl() {
        // The proxy is built once per instance, so repeated getMissionList calls reuse it.
        this.apiDIYHome = getNewRetrofit().create(ApiDIYHome.class);
    }

    @Override
    public void getMissionList(BaseObserver<BaseResponse<DiyMIssionListBean>> observer) {
        apiDIYHome.getDiyMissionList().compose(TransformControl.<BaseResponse<DiyMIssionListBean>>switchSchedulers()).subscribe(observer);
    }
}
