/*
 * Model that redeems coins for one item: it builds a map of two named request-body parts and posts
 * it through ApiDIYBgList.postCoinRedeem, then reports to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYBgList;
import com.dalrevia.zhijiabest.business.diy.contract.DiyCoinRedeemContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class IModelDiyCoinRedeemImpl extends BaseModel implements DiyCoinRedeemContract.IModel {

    private ApiDIYBgList apiDIYBgList;

    public IModelDiyCoinRedeemImpl() {
        this.apiDIYBgList = getNewRetrofit().create(ApiDIYBgList.class);
    }


    @Override
    public void getDiyCoinRedeem(int channel, String id, BaseObserver<BaseResponse> observer) {
        Map<String, RequestBody> body = new HashMap<>();
        // channel is sent as its decimal string, e.g. 3 becomes "3", while id goes through
        // unchanged; both parts are always present.
        body.put("channel", toRequestBody(String.valueOf(channel)));
        body.put("id", toRequestBody(id));
        apiDIYBgList.postCoinRedeem(body).compose(TransformControl.<BaseResponse>switchSchedulers()).subscribe(observer);

    }
}
