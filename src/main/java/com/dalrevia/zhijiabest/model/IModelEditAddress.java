/*
 * Contract for creating an address and for updating an existing one by id, both with the same
 * contact fields and isDefault passed as an int. Creating reports an int addressId, while updating
 * reports a String.
 */
package com.dalrevia.zhijiabest.model;

public interface IModelEditAddress {
    void addAddress(double version, String token, String phoneNum, String receive, String location,
                    String address, int isDefault, EditAddressCallBack callBack);
    interface EditAddressCallBack{
        void success(int addressId);
        void error(String msg);
    }
    void setAddress(double version, String token, String phoneNum, String receive, String location,
                    String address, int isDefault, int id, SetAddressCallBack callBack);
    interface SetAddressCallBack{
        void success(String result);
        void error(String msg);
    }
}
