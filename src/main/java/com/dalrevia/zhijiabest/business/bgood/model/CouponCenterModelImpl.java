/*
 * Fetches the coupon centre's header data: the flash-sale block and the list of category tabs.
 * Each comes from a parameterless ApiCouponCenter call whose response goes to the given observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCouponCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTabBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.FlashSaleBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponCenterContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class CouponCenterModelImpl extends BaseModel implements CouponCenterContract.IModel {
    /**
     * This proxy is separate from the one in CouponCenterListModelImpl, because each model
     * instance creates its own through getNewRetrofit.
     */
    private ApiCouponCenter api = getNewRetrofit().create(ApiCouponCenter.class);

    @Override
    public void getFlashSale(BaseObserver<BaseResponse<FlashSaleBean>> observer) {
        // Neither request takes input, so repeated calls simply fetch again, and each call
        // delivers to its own observer.
        api.getFlashSale()
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getCouponTab(BaseObserver<BaseResponse<List<CouponCenterTabBean>>> observer) {
        api.getCouponTab()
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
