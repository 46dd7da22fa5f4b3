/*
 * Loads the two lists of a coupon-centre category: a top list and a paged bottom list, both keyed
 * by the same categoryId. The ApiCouponCenter proxy is built when the instance is created. Each
 * call applies switchSchedulers and hands its own BaseResponse to its observer, so the top and
 * bottom requests are independent and may finish in either order.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCouponCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterBottomBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTopBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponCenterListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class CouponCenterListModelImpl extends BaseModel implements CouponCenterListContract.IModel {
    private ApiCouponCenter api = getNewRetrofit().create(ApiCouponCenter.class);

    @Override
    public void getCouponCenterTopList(BaseObserver<BaseResponse<List<CouponCenterTopBean>>> observer, int categoryId) {
        // The top list takes no page, so it comes back as one List in a single response. Only the
        // bottom list is paged.
        api.getCouponTopList(categoryId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getCouponCenterBottomList(BaseObserver<BaseResponse<CouponCenterBottomBean>> observer, int categoryId, int page) {
        // The argument order is categoryId, then page. Swapping the two ints still compiles, so
        // check the order against the API.
        api.getCouponBottomList(categoryId, page)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
