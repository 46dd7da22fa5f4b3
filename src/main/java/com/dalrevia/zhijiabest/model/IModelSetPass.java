/*
 * Contract for changing the user password; success reports a bare int status, and failure reports
 * a message.
 */
package com.dalrevia.zhijiabest.model;

public interface IModelSetPass {
    void setUserPass(double version,String token,String userPass,SetPassCallBack callBack);
    public interface SetPassCallBack{
        void success(int status);
        void error(String msg);
    }
}
