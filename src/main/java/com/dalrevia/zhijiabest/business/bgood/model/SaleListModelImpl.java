/*
 * Requests one page of the sale list tied to a coupon ID and passes the SaleListBean envelope to
 * the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiSaleList;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SaleListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.SaleListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

public class SaleListModelImpl extends BaseModel implements SaleListContract.IModel {

    /**
     * Created once at construction, so repeated getSaleList calls while paging reuse this proxy.
     * Each page is still a separate request.
     */
    private ApiSaleList api = getNewRetrofit().create(ApiSaleList.class);

    /**
     * couponId and page are forwarded unchanged. Range checks, if any, happen on the server.
     */
    @Override
    public void getSaleList(BaseObserver<BaseResponse<SaleListBean>> responseBaseObserver, int couponId, int page) {
        Observable<BaseResponse<SaleListBean>> observable = api.getSaleList(couponId,page);

        // The scheduler transform from TransformControl is applied before subscribing, and
        // subscribing is what sends the request.
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(responseBaseObserver);
    }
}
