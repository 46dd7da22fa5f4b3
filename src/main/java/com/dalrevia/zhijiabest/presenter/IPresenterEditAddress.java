/*
 * Declares two address writes: adding a new address, and updating an existing one picked by id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterEditAddress {
    void addAddress(double version, String token, String location, String address,
                    String name, String tel, int addressDefault);

    void setAddress(double version, String token, String location, String address,
                    String name, String tel, int addressDefault, int id);
}
