package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeTimeService;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约时间的model实现类: home_time answers the times that can be booked (data, a list of
 * strings); home_setime answers whether the home takes a booking at the chosen time (code 0) and
 * why not (msg).
 */
public class IModelHomeTimeImpl extends BaseModel implements IModelHomeTime {

    @Override
    public void getHomeTime(double version, String token, final HomeTimeCallBack callBack) {
        ApiHomeTimeService api = getRetrofit().create(ApiHomeTimeService.class);
        api.getHomeTime(version, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCodeObserver() {
                    @Override
                    protected void success(JSONObject reply) throws JSONException {
                        if (reply.getInt("code") != 0) {
                            callBack.error(reply.optString("msg"));
                            return;
                        }
                        JSONArray data = reply.getJSONArray("data");
                        List<String> timeList = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            timeList.add(data.getString(i));
                        }
                        callBack.success(timeList);
                    }

                    @Override
                    protected void error(String msg) {
                        callBack.error(msg);
                    }
                });
    }

    @Override
    public void homeSetTime(double version, String token, int orderId, String time, final SetTimeCallBack callBack) {
        ApiHomeTimeService api = getRetrofit().create(ApiHomeTimeService.class);
        api.homeSetTime(version, token, orderId, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCodeObserver() {
                    @Override
                    protected void success(JSONObject reply) throws JSONException {
                        callBack.success(reply.getInt("code") == 0, reply.optString("msg"));
                    }

                    @Override
                    protected void error(String msg) {
                        callBack.error(msg);
                    }
                });
    }
}
