/*
 * Fetches one status's orders as a raw response body and builds an OrderListBean from it with
 * org.json. The network call runs on an io thread. Reading the body, both parse passes and both
 * callbacks run on the Android main thread, because observeOn comes before subscribe. Each element
 * of the data array becomes a DataBean. Its products field is itself JSON text and is parsed a
 * second time into ProductsBean items. Any read or parse failure drops the whole list and passes
 * only the exception message on.
 */
package com.dalrevia.zhijiabest.model;

import android.util.Log;

import com.dalrevia.zhijiabest.api.ApiOrderService;
import com.dalrevia.zhijiabest.bean.OrderListBean;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * 订单的model实现类
 */

public class IModelOrderListImpl extends BaseModel implements IModelOrderList {
    /**
     * Loads the orders with the given status and parses the raw body by hand; the result reaches
     * the caller through callBack.success, a failure to load or read it through callBack.error.
     */
    @Override
    public void getOrderList(double version, String token, int status, final OrderListCallBack callBack) {
        // A new ApiOrderService proxy is created from BaseModel's Retrofit on every call; this
        // class keeps no fields between calls.
        Retrofit retrofit = getRetrofit();
        ApiOrderService orderService = retrofit.create(ApiOrderService.class);
        // The body comes back unparsed, so the JSON handling below decides how each field,
        // including the nested products text, is read.
        Observable<ResponseBody> listBeanObservable = orderService.getOrderList(version,token,status);
        // subscribeOn moves the request to the io scheduler, and observeOn delivers onNext and
        // onError on the main thread, so the parsing in onNext runs there too.
        listBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Receives the whole body once. Both checked failures inside are caught and
                    // turned into callBack.error, so success is reached only when every order and
                    // every product parsed.
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The bean gets its list only after the loop ends, so a failure midway
                            // never hands the caller a partial list.
                            OrderListBean orderListBean = new OrderListBean();
                            //拿到json串
                            String strData = value.string();
                            // The body must be a JSON object holding a data array; text that is
                            // not an object, a missing data key or a non-array value throws
                            // JSONException and ends in callBack.error.
                            JSONObject object = new JSONObject(strData);
                            //取出服务器返回的data数组
                            JSONArray array = object.getJSONArray("data");
                            // Orders are appended in the order the server listed them, and an
                            // empty data array leaves this list empty.
                            List<OrderListBean.DataBean> list = new ArrayList<>();
                            //将数juson对象中的部分数据取出，将每一条订单的数据都存起来，存到一个DataBean的对象List中
                            for (int i = 0;i<array.length();i++){
                                //取出JSONObject对象
                                OrderListBean.DataBean dataBean = new OrderListBean.DataBean();
                                // Every element must be an object; a plain value at index i throws
                                // and fails the whole list.
                                JSONObject obj = array.getJSONObject(i);
                                // getInt accepts numbers and numeric strings such as "12", but
                                // throws on a missing key or on text like "abc".
                                int id = obj.getInt("id");
                                //取出订单的状态
                                int state = obj.getInt("status");
                                //取出该订单的总价钱
                                int cost = obj.getInt("all_cost");
                                //取出订单编号
                                String orderId = obj.getString("order_id");
                                //取出快递编号
                                String expressCode = obj.getString("express_code");
                                //取出优惠卷编号
                                String couponId = obj.getString("coupon_id");
                                 /*为DataBean对象set值*/
                                dataBean.setId(id);
                                // Only these six fields plus products are copied, so any other key
                                // the server sends is not carried into the DataBean.
                                dataBean.setStatus(state);
                                dataBean.setAll_cost(cost);
                                dataBean.setOrder_id(orderId);
                                dataBean.setExpress_code(expressCode);
                                dataBean.setCoupon_id(couponId);
                                //products对应的值是一个json字符串
                                String products = obj.getString("products");

                                //需要将获取到的字符串products中去掉反斜杠再进行转化为json
                                String procuctsTwo = products.replace("\\","");
                                // After every backslash is removed, an escaped text such as
                                // [{\"skuid\":3}] reads [{"skuid":3}], which the JSONArray below
                                // can parse; products must hold an array, and [] gives an empty
                                // product list.
                                String procuctsThree = procuctsTwo.substring(0,procuctsTwo.length());

                               /*用以上方面获取的json再建立Json数组*/
                                JSONArray proJsonArray = new JSONArray(procuctsThree);
                                //存放ProductsBean的对象
                                List<OrderListBean.DataBean.ProductsBean> pList = new ArrayList<>();
                                //遍历方式，取出每一条数据
                                for (int j = 0;j<proJsonArray.length();j++){
                                    // Each product needs all seven keys; one missing key throws
                                    // and fails the whole order list, not just this order.
                                    OrderListBean.DataBean.ProductsBean productsBean = new OrderListBean.DataBean.ProductsBean();
                                    JSONObject proJsonObject = proJsonArray.getJSONObject(j);
                                    // skuid, count and price are read with getInt, so a numeric
                                    // price of 12.5 arrives truncated to 12.
                                    int skuId = proJsonObject.getInt("skuid");
                                    int count = proJsonObject.getInt("count");
                                    int price = proJsonObject.getInt("price");
                                    // getString turns non-string values into text, so a numeric
                                    // spec of 3 becomes "3"; only a missing key fails these four
                                    // reads.
                                    String cover = proJsonObject.getString("cover");
                                    String skuName = proJsonObject.getString("skuname");
                                    String style = proJsonObject.getString("style");
                                    String spec = proJsonObject.getString("spec");
                                    productsBean.setSkuId(skuId);
                                    productsBean.setCount(count);
                                    productsBean.setPrice(price);
                                    productsBean.setCover(cover);
                                    productsBean.setSkuName(skuName);
                                    productsBean.setStyle(style);
                                    productsBean.setSpec(spec);
                                    // Products keep the order of the nested array.
                                    pList.add(productsBean);
                                }
                                //将对应保存好ProductsBean赋值于DataBean
                                dataBean.setProducts(pList);
                                // The order is stored only after its product list is attached, so
                                // every DataBean in the list already holds its products.
                                list.add(dataBean);
                            }
                            //最终将每条订单都保存在dataBean的list容器中
                            orderListBean.setData(list);
                            // Called on the main thread with the filled bean; an empty data array
                            // still ends here, with an empty list.
                            callBack.success(orderListBean);
                        } catch (IOException e) {
                            // Here an IOException can only come from reading the body with
                            // value.string(); it is logged before its message goes to the caller.
                            e.printStackTrace();
                            Log.e("IModelOrderListImpl", "onNext: ---------------------------"+e.getMessage());
                            callBack.error(e.getMessage());
                        } catch (JSONException e) {
                            // Covers any malformed text, wrong type or missing key at either
                            // level, the outer order or the nested products.
                            e.printStackTrace();
                            Log.e("IModelOrderListImpl", "onNext: ---------------------------"+e.getMessage());
                            callBack.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures and HTTP errors from the observable arrive here;
                        // getMessage() can be null, and that null is passed on as it is.
                        Log.e("IModelOrderListImpl", "onNext: ---------------------------"+e.getMessage());
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
