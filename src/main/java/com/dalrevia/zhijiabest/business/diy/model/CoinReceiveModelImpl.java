/*
 * Model that reports a coin receive to the server: it packs the channel, coin count, DIY id and
 * game id into one JSON request body and sends it through ApiDIYHome, and the caller's observer
 * gets the reply.
 */
package com.dalrevia.zhijiabest.business.diy.model;

import com.dalrevia.zhijiabest.business.diy.api.ApiDIYHome;
import com.dalrevia.zhijiabest.business.diy.bean.CoinReceiveBean;
import com.dalrevia.zhijiabest.business.diy.contract.CoinReceiveContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CoinReceiveModelImpl extends BaseModel implements CoinReceiveContract.IModel {

    private ApiDIYHome api;

    public CoinReceiveModelImpl() {
        this.api = getNewRetrofit().create(ApiDIYHome.class);
    }

    @Override
    public void getCoinReceive(int channel, int coinNum, String diyId, String gameId, BaseObserver<BaseResponse<CoinReceiveBean>> observer) {
        // The keys are the snake_case field names of the request; a HashMap keeps no fixed order,
        // which a JSON object does not need.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("channel", channel);
        bodyMap.put("coin_num", coinNum);
        bodyMap.put("diy_id", diyId);
        bodyMap.put("game_id", gameId);
        // For channel 1 and coinNum 10, the JSON holds "channel":1 and "coin_num":10 as numbers,
        // while diy_id and game_id stay strings.
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(bodyMap).toString());
        api.setCoinReceive(body).compose(TransformControl.<BaseResponse<CoinReceiveBean>>switchSchedulers()).subscribe(observer);
    }
}
