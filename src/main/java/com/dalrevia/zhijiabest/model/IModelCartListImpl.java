package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiCartListService;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 购物车的model实现类: the list, the count of a row, deleting a row and the sum of the selected
 * rows, on the older api. Answers come on the main thread; a failed request, or a reply that
 * does not read, goes to error.
 */
public class IModelCartListImpl extends BaseModel implements IModelCartList {

    @Override
    public void getCartList(double version, String token, final CartListCallBack callBack) {
        getRetrofit().create(ApiCartListService.class).getCartList(version, token)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new Gson().fromJson(body.string(), CartListResponse.class)),
                        e -> callBack.error(e.getMessage()));
    }

    /**
     * success gets the reply's code (0: the count is set).
     */
    @Override
    public void setCartNum(double version, String token, int id, int num, final CartNumCallBack callBack) {
        getRetrofit().create(ApiCartListService.class).setCartNum(version, token, id, num)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("code")),
                        e -> callBack.error(e.getMessage()));
    }

    @Override
    public void deleteCart(double version, String token, int id, final DeleteCartCallBack callBack) {
        getRetrofit().create(ApiCartListService.class).deleteCart(version, token, id)
                .compose(TransformControl.switchSchedulers())
                .subscribe(callBack::success, e -> callBack.error(e.getMessage()));
    }

    /**
     * success gets the sale total and the total after promotions of the rows in ids, in cents.
     */
    @Override
    public void getCartSum(String version, String token, String ids, final CartSumCallBack callBack) {
        getRetrofit().create(ApiCartListService.class).getCartSum(version, token, ids)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> {
                    JSONObject data = new JSONObject(body.string()).getJSONObject("data");
                    callBack.success(data.getInt("sale_all"), data.getInt("promotion_all"));
                }, e -> callBack.error(e.getMessage()));
    }
}
