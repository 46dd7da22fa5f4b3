/*
 * Phone set callbacks: an int id with the mobile string, or an error message.
 */
package com.dalrevia.zhijiabest.view;

public interface IViewSetTel {
    void setUserTel(int id,String mobile);
    void setUserTelError(String s);
}
