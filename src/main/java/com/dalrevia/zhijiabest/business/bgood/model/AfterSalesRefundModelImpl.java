/*
 * Wraps four ApiAfterSales calls for after-sales refunds: the reason list for a type, the details
 * of an after-sale, creating one from an AfterSaleAddBody and updating one from an
 * AfterSaleUpdateBody. The API proxy is made once in the constructor and shared by all the calls.
 * Each call applies the switchSchedulers transformer and delivers its BaseResponse to the given
 * observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiAfterSales;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleAddBody;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleUpdateBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleUpdate;
import com.dalrevia.zhijiabest.business.bgood.contract.AfterSalesRefundContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class AfterSalesRefundModelImpl extends BaseModel implements AfterSalesRefundContract.IModel {

    /**
     * Assigned only in the constructor and never reassigned, so every request from one instance
     * goes through the same proxy.
     */
    private ApiAfterSales mApi;

    public AfterSalesRefundModelImpl() {
        mApi = getNewRetrofit().create(ApiAfterSales.class);
    }

    @Override
    public void getReasonsList(BaseObserver<BaseResponse<List<String>>> observer, int type) {
        mApi.getReasonsList(type)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getAfterSaleInfo(BaseObserver<BaseResponse<AfterSaleInfoResponse>> observer, int type, String orderId, String skuId, String afterSaleId) {
        // Here orderId, skuId and afterSaleId are all strings. ApplyBackGoodModelImpl passes skuId
        // as an int to the API method of the same name.
        mApi.getAfterSaleInfo(type, orderId, skuId, afterSaleId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void submitRefund(BaseObserver<BaseResponse<AfterSaleAddResponse>> observer, AfterSaleAddBody addBody) {
        // Creation and update go to different endpoints, addAfterSales and addAfterUpdete, and
        // each has its own body and response types.
        mApi.addAfterSales(addBody)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void UpdateAftersale(BaseObserver<BaseResponse<AfterSaleUpdate>> observer, AfterSaleUpdateBody updateBody) {
        // The body is passed on as given, and nothing here checks its fields, so the caller must
        // fill them before calling.
        mApi.addAfterUpdete(updateBody)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
