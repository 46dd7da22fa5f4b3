/*
 * Address callbacks: editAddress gives an int id and setAddress a message, each with its own error
 * callback.
 */
package com.dalrevia.zhijiabest.view;

public interface IViewEditAddress {
    void editAddress(int id);
    void editAddressError(String s);
    void setAddress(String msg);
    void setAddressError(String s);
}
