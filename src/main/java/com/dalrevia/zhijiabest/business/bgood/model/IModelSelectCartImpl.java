/*
 * Sends a cart selection change as a JSON body and returns the untyped BaseResponse to the
 * caller's observer. id, type and isAll are written as JSON numbers.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCartList;
import com.dalrevia.zhijiabest.business.bgood.contract.ShopCartSelectContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class IModelSelectCartImpl extends BaseModel implements ShopCartSelectContract.IModel {
    private ApiCartList apiCartList = getNewRetrofit().create(ApiCartList.class);


    @Override
    public void setSelectCart(int id, int type, int isAll, BaseObserver<BaseResponse<Object>> baseObserver) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("type", type);
        map.put("is_all", isAll);

        // For id 5, type 1 and isAll 0 the body is {"id":5,"type":1,"is_all":0}. The server
        // decides what each combination means, and key order is not fixed because the map is a
        // HashMap.
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(map).toString());
        Observable<BaseResponse<Object>> observable = apiCartList.setSelectCart(body);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(baseObserver);
    }

}
