package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYEdit;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultNewBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYEditNewContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * Model that fetches the default DIY data for a house and room id pair. Both strings go to the API
 * unchanged, and the reply goes to the caller's observer.
 */
public class IModelDIYDefultNewImpl extends BaseModel implements DIYEditNewContract.IModel {
    private ApiDIYEdit api;

    public IModelDIYDefultNewImpl() {
        this.api = getNewRetrofit().create(ApiDIYEdit.class);
    }

    @Override
    public void getDIYDefaultNew(String houseId, String roomId, BaseObserver<BaseResponse<DIYDefaultNewBean>> observer) {
        api.getDIYDefaultNew(houseId, roomId).compose(TransformControl.<BaseResponse<DIYDefaultNewBean>>switchSchedulers()).subscribe(observer);
    }
}
