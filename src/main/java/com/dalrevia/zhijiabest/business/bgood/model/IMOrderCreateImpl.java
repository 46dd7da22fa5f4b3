/*
 * Creates an order by collecting the checkout inputs into a map of plain-text request bodies keyed
 * by server field name, then posting that map with ApiOrderCreate. The call runs on the io
 * scheduler, and its reply goes to a MyCallBack on the Android main thread. Three fields (sku_id,
 * coupon_code and remark) are optional and left out of the map when unset. Every other field is
 * always sent.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiOrderCreate;
import com.dalrevia.zhijiabest.business.bgood.bean.param.CreateOrderSpecial;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderCreateBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMOrderCreate;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMOrderCreateImpl extends BaseModel implements IMOrderCreate {

    @Override
    public void orderCreate(int skuId, String cartIds, String couponCode, String addressId, String remark, String orderPrice,
                            int skuCount, String couponId, CreateOrderSpecial special, String lockedDetail, int isRedeem, int isCoinUsed,
                            int isCouponUsed, final MyCallBack<OrderCreateBean> callBack) {
        ApiOrderCreate apiOrderCreate = getNewRetrofit().create(ApiOrderCreate.class);
        // Every value goes in as text, with numbers in decimal form. Each key is put once, so no
        // entry is overwritten.
        Map<String, RequestBody> paramsMap = new HashMap<String, RequestBody>();
        paramsMap.put("cart_ids", RequestBody.create(MediaType.parse("text/plain"), cartIds));
        // An skuId of 0 leaves sku_id out of the request. Any other value, for example 42, is sent
        // as "42".
        if (skuId != 0) {
            paramsMap.put("sku_id", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(skuId)));
        }
        // coupon_code is added only when couponCode is neither empty nor null. For null, the first
        // test passes because "".equals(null) is false, but the null check then skips it.
        if (!"".equals(couponCode) && couponCode != null) {
            paramsMap.put("coupon_code", RequestBody.create(MediaType.parse("text/plain"), couponCode));
        }
        paramsMap.put("address_id", RequestBody.create(MediaType.parse("text/plain"), addressId));
        // The same rule applies to remark: an empty or null remark leaves the field out.
        if (!"".equals(remark) && remark != null) {
            paramsMap.put("remark", RequestBody.create(MediaType.parse("text/plain"), remark));
        }
        paramsMap.put("order_price", RequestBody.create(MediaType.parse("text/plain"), orderPrice));
        paramsMap.put("sku_count", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(skuCount)));
        paramsMap.put("coupon_id", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(couponId)));
        // special must be non-null, since its four getters supply the is_spot and buy_* fields.
        paramsMap.put("is_spot", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(special.getIs_spot())));
        paramsMap.put("buy_all", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(special.getBuy_all())));
        paramsMap.put("buy_spot", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(special.getBuy_spot())));
        paramsMap.put("buy_part", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(special.getBuy_part())));
        paramsMap.put("locked_detail", RequestBody.create(MediaType.parse("text/plain"), lockedDetail));
        paramsMap.put("is_redeem", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isRedeem)));
        paramsMap.put("is_coin_used", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isCoinUsed)));
        paramsMap.put("is_coupon_used", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isCouponUsed)));
        apiOrderCreate.orderCreate(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderCreateBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderCreateBean orderCreateBean) {
                // No response code is checked here. Every parsed reply goes to success, so the
                // caller decides whether the order was created.
                callBack.success(orderCreateBean);
            }

            @Override
            public void onError(Throwable e) {
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
