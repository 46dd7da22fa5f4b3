/*
 * Requests the SKU list for a location, house and room from ApiDIYHome and hands the response
 * stream, after TransformControl.switchSchedulers(), to the caller's observer. The method returns
 * nothing, so the observer is the only path back to the caller.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;
import com.dalrevia.zhijiabest.business.diy.contract.GetDiySkuListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IModelDiySkuListImpl extends BaseModel implements GetDiySkuListContract.IModel {

    /**
     * Created once per model instance, when the field initializer runs.
     */
    private ApiDIYHome apiDIYHome = getNewRetrofit().create(ApiDIYHome.class);

    @Override
    public void getDiySkuList(String locationId, String houseId, String roomId, int skuId, BaseObserver<BaseResponse<DiySkuListBean>> baseObserver) {
        // All four query values go to the service as given; skuId is neither checked nor offset
        // here.
        apiDIYHome.getDiySkuList(locationId, houseId, roomId, skuId).compose(TransformControl.switchSchedulers()).subscribe(baseObserver);
    }
}
