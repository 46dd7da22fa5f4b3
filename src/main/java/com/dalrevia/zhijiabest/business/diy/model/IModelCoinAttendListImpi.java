/*
 * Model that fetches the coin attendance list from ApiDIYHome with no arguments; the call passes
 * through TransformControl.switchSchedulers() and the caller's observer receives the response or
 * the error.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.CoinAttendListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DiyCoinAttendListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IModelCoinAttendListImpi extends BaseModel implements DiyCoinAttendListContract.IModel {
    private ApiDIYHome api;

    public IModelCoinAttendListImpi() {
        // Each instance builds its own Retrofit from BaseModel.getNewRetrofit() and its own
        // ApiDIYHome proxy from it.
        this.api = getNewRetrofit().create(ApiDIYHome.class);
    }

    @Override
    public void getCoinAttendList(BaseObserver<BaseResponse<CoinAttendListBean>> observer) {
        api.getCoinAttendList().compose(TransformControl.<BaseResponse<CoinAttendListBean>>switchSchedulers()).subscribe(observer);
    }
}
