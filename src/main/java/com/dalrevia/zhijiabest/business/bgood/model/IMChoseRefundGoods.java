/*
 * Loads the SKU list for an order through ApiChooseBackGoods.getRefundGoods and hands it to the
 * caller's BaseObserver, using the same service interface as the return-goods model.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiChooseBackGoods;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ChoseRefundGoodsContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IMChoseRefundGoods extends BaseModel implements ChoseRefundGoodsContract.IModel {

    @Override
    public void getBackGoods(BaseObserver<BaseResponse<List<SkusBean>>> baseObserver, String orderId) {
        ApiChooseBackGoods api = getNewRetrofit().create(ApiChooseBackGoods.class);
        // The method keeps the name getBackGoods from its contract but calls getRefundGoods.
        // orderId is forwarded unchanged, and the observer gets the result.
        api.getRefundGoods(orderId).compose(TransformControl.<BaseResponse<List<SkusBean>>>switchSchedulers())
                .subscribe(baseObserver);
    }
}
