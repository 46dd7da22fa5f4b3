package com.dalrevia.zhijiabest.model;

/**
 * Cancel and delete share one shape: each reports success with an int code.
 */
public interface IModelHomeOrderOption {
    interface HomeCancleCallBack{
        void success(int code);
        void error(String errorMsg);
    }
    void setHomeCancle(double version,String token,int orderId, HomeCancleCallBack callBack);

    interface HomeDeleteCallBack{
        void success(int code);
        void error(String errorMsg);
    }
    void setHomeDelete(double version,String token,int orderId, HomeDeleteCallBack callBack);
}
