/*
 * Fetches one page of redeem records as a RedeemBean through ApiMyIntergraCenter, given a page
 * size and a page number.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.RedeemBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetRedeemListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class GetRedeemModelImpl extends BaseModel implements GetRedeemListContract.IModel {
    private ApiMyIntergraCenter api= getNewRetrofit().create(ApiMyIntergraCenter.class);
    @Override
    public void getRedeemList( BaseObserver<BaseResponse<RedeemBean>> observer, int pageSize, int page) {
        // The API takes page before pageSize, the reverse of this method's parameter order.
        api.getRedeemList(page,pageSize)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
