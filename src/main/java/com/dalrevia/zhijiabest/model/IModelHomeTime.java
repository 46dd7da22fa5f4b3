package com.dalrevia.zhijiabest.model;

import java.util.List;

public interface IModelHomeTime {
    interface HomeTimeCallBack{
        void success(List<String> timeList);
        void error(String errorMsg);
    }
    void getHomeTime(double version,String token,HomeTimeCallBack callBack);

    /**
     * Setting a time reports success with an accepted flag and a message.
     */
    interface SetTimeCallBack{
        void success(boolean accepted, String msg);
        void error(String errorMsg);
    }
    void homeSetTime(double version,String token,int orderId,String time,SetTimeCallBack callBack);
}
