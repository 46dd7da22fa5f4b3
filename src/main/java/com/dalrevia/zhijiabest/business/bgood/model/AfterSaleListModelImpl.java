/*
 * Wraps ApiAfterSale for after-sale records: a paged list, an update sent as a map of request
 * parts holding only the non-empty fields, and a cancel by id. Each method builds its request,
 * applies the switchSchedulers transformer and subscribes the caller's observer, which then
 * receives the response.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiAfterSale;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.AfterSaleListContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AfterSaleListModelImpl extends BaseModel implements AfterSaleListContract.IModel {
    private ApiAfterSale api = getNewRetrofit().create(ApiAfterSale.class);

    @Override
    public void getAfterSaleList(BaseObserver<BaseResponse<AfterSaleListBean>> observer, int page) {
        api.getAfterSaleList(page).compose(TransformControl.switchSchedulers()).subscribe(observer);
    }

    @Override
    public void updateAfterSaleList(BaseObserver<BaseResponse> observer, String expressCode, String aftersaleId, String state) {
        // A field is added only when it is non-empty, so a blank value is left out of the request
        // rather than sent as an empty part. For example, expressCode "", aftersaleId "12" and
        // state "2" send just aftersaleId and state. None of the three may be null, because
        // isEmpty would throw on null.
        Map<String, RequestBody> map = new HashMap<>();
        if (!expressCode.isEmpty()) {
            map.put("expressCode", toRequestBody(expressCode));
        }
        if (!aftersaleId.isEmpty()) {
            map.put("aftersaleId", toRequestBody(aftersaleId));
        }
        if (!state.isEmpty()) {
            map.put("state", toRequestBody(state));
        }
        api.updateAfterSale(map).compose(TransformControl.switchSchedulers()).subscribe(observer);
    }

    @Override
    public void updateAfterSaleCancel(BaseObserver<BaseResponse> observer, String aftersaleId) {
        // The id is sent as one RequestBody from the inherited toRequestBody, with no empty check,
        // unlike the update above.
        api.updateAfterSaleCancel(toRequestBody(aftersaleId)).
                compose(TransformControl.switchSchedulers()).subscribe(observer);
    }
}
