/*
 * Contract for changing the user name; success reports a bare int status, and failure reports a
 * message.
 */
package com.dalrevia.zhijiabest.model;

public interface IModelSetName {
    void setUserName(double version,String token,String userName,SetNameCallBack callBack);
    public interface SetNameCallBack{
        void success(int status);
        void error(String msg);
    }
}
