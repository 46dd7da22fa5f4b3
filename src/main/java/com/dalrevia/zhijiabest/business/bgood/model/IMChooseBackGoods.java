/*
 * Loads the SKU list that ApiChooseBackGoods.getBackGoods returns for an order id and hands it to
 * the caller's BaseObserver.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiChooseBackGoods;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ChooseBackGoodsContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IMChooseBackGoods extends BaseModel implements ChooseBackGoodsContract.IModel {

    @Override
    public void getBackGoods(BaseObserver<BaseResponse<List<SkusBean>>> baseObserver, String orderId) {
        // A fresh proxy is created on each call, and orderId is forwarded as a string with no
        // check. The observer is left to handle errors and response codes.
        ApiChooseBackGoods api = getNewRetrofit().create(ApiChooseBackGoods.class);
        api.getBackGoods(orderId).compose(TransformControl.<BaseResponse<List<SkusBean>>>switchSchedulers())
                .subscribe(baseObserver);
    }
}
