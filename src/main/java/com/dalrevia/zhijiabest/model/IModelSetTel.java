/*
 * Contract for changing the phone number with an SMS code; success returns a status together with
 * a data string.
 */
package com.dalrevia.zhijiabest.model;

public interface IModelSetTel {
    void setUserTel(double version,String token,String tel,String smsCode,SetTelCallBack callBack);
    public interface SetTelCallBack{
        void success(int status,String data);
        void error(String msg);
    }
}
