/*
 * Requests one page of DIY works from ApiDIYHome and streams the response, after
 * TransformControl.switchSchedulers(), into the observer the caller supplies. Nothing is returned,
 * so results and failures reach the caller only through that observer.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.DIYWorksListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DiyWorksListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IModelDiyWorksImpl extends BaseModel implements DiyWorksListContract.IModel {

    /**
     * Service proxy built once per model from getNewRetrofit().
     */
    private ApiDIYHome apiDIYHome = getNewRetrofit().create(ApiDIYHome.class);

    @Override
    public void getDiyWorks(int page, int pageSize, BaseObserver<BaseResponse<DIYWorksListBean>> baseObserver) {
        // page and pageSize are forwarded unchanged, so the caller decides paging and page size.
        apiDIYHome.getDiyWorksList(page, pageSize).compose(TransformControl.switchSchedulers()).subscribe(baseObserver);
    }
}
