package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiCreateOrderService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONObject;

/**
 * 下单的model实现类 on the older api: the SKU of a buy-now order, the user's address, the
 * discounts of the chosen SKUs and the order itself.
 */
public class IModelCreateOrderImpl extends BaseModel implements IModelCreateOrder {

    @Override
    public void buyNow(double version, String token, int id, final BuyNowCallBack callBack) {
        getRetrofit().create(ApiCreateOrderService.class).buyNow(version, token, id)
                .compose(TransformControl.switchSchedulers())
                .subscribe(callBack::success, e -> callBack.error(e.getMessage()));
    }

    /**
     * success gets the new order's id, its order number and its total in cents; a reply whose code
     * is not 0 goes to error with its msg.
     */
    @Override
    public void addOrder(double version, String token, String cartlist, String address, String remark, String couponId,
                         final AddOrderCallBack callBack) {
        getRetrofit().create(ApiCreateOrderService.class).addOrder(version, token, cartlist, address, remark, couponId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> {
                    JSONObject reply = new JSONObject(body.string());
                    if (reply.getInt("code") != 0) {
                        callBack.error(reply.optString("msg"));
                        return;
                    }
                    JSONObject data = reply.getJSONObject("data");
                    callBack.success(data.getInt("id"), data.getString("order_id"), data.getInt("all_cost"));
                }, e -> callBack.error(e.getMessage()));
    }

    /**
     * success gets the number of coupons that the SKUs can use and the time-limited discount in
     * cents.
     */
    @Override
    public void getDiscount(double version, String token, String skuId, final DiscountCallBack callBack) {
        getRetrofit().create(ApiCreateOrderService.class).getDisocunt(version, token, skuId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> {
                    JSONObject data = new JSONObject(body.string()).getJSONObject("data");
                    callBack.success(data.getInt("coupons_count"), data.getInt("timer_discount"));
                }, e -> callBack.error(e.getMessage()));
    }

    @Override
    public void getUserAddress(double version, String token, final UserAddressCallBack callBack) {
        getRetrofit().create(ApiCreateOrderService.class).getUserAddress(version, token)
                .compose(TransformControl.switchSchedulers())
                .subscribe(callBack::success, e -> callBack.error(e.getMessage()));
    }
}
