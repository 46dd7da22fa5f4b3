/*
 * Reads the bookable times, and submits a chosen time for an order, through ApiHomeTimeService.
 * Each reply is parsed as JSON by hand rather than into a bean.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiHomeTimeService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import org.json.JSONArray;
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
        getRetrofit().create(ApiHomeTimeService.class).getHomeTime(version, token)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> {
                    JSONObject reply = new JSONObject(body.string());
                    // A non-zero code goes to error with msg, or with an empty string when msg is
                    // missing, and the data array is then never read.
                    if (reply.getInt("code") != 0) {
                        callBack.error(reply.optString("msg"));
                        return;
                    }
                    JSONArray data = reply.getJSONArray("data");
                    // The list keeps the array's order: data of ["10:00","14:00"] gives success a
                    // two-element list, and an empty array gives an empty list.
                    List<String> timeList = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        timeList.add(data.getString(i));
                    }
                    callBack.success(timeList);
                }, e -> callBack.error(e.getMessage()));
    }

    @Override
    public void homeSetTime(double version, String token, int orderId, String time, final SetTimeCallBack callBack) {
        getRetrofit().create(ApiHomeTimeService.class).homeSetTime(version, token, orderId, time)
                .compose(TransformControl.switchSchedulers())
                .subscribe(body -> {
                    JSONObject reply = new JSONObject(body.string());
                    // Both outcomes go through success: true only for code 0, with msg as the
                    // reason. Error is left for transport and parse failures.
                    callBack.success(reply.getInt("code") == 0, reply.optString("msg"));
                }, e -> callBack.error(e.getMessage()));
    }
}
