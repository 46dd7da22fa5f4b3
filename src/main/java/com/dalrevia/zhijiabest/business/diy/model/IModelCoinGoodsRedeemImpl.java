/*
 * Model behind the coin goods redeem list: it forwards page and pageSize unchanged to ApiDIYHome
 * and hands the paged list, or the failure, to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.CoinGoodsRedeemBean;
import com.dalrevia.zhijiabest.business.diy.contract.CoinGoodsRedeemContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IModelCoinGoodsRedeemImpl extends BaseModel implements CoinGoodsRedeemContract.IModel {
    private ApiDIYHome apiDIYHome;

    public IModelCoinGoodsRedeemImpl() {
        this.apiDIYHome = getNewRetrofit().create(ApiDIYHome.class);
    }

    @Override
    public void getCoinGoodsRedeem(int page, int pageSize, BaseObserver<BaseResponse<List<CoinGoodsRedeemBean>>> observer) {
        // No range check is made here; MyBottomSheetDialog asks with pages counted from 0 and a
        // pageSize of 20.
        apiDIYHome.getCoinGoodsRedeemList(page, pageSize).compose(TransformControl.<BaseResponse<List<CoinGoodsRedeemBean>>>switchSchedulers()).subscribe(observer);
    }
}
