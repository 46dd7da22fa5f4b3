/*
 * Contract for listing a user's addresses and deleting one by id, each reporting through its own
 * callback. The list operation yields an AddressListBean, while the delete operation yields a
 * String result.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.AddressListBean;

public interface IModelAddressList {
    void getAddressList(double version,String token, AddressListCallBack callBack);

    interface AddressListCallBack {
        void success(AddressListBean list);

        void error(String msg);
    }

    void deleteAddress(double version,String token, int addressId, DeleteAddressCallBack callBack);
    interface DeleteAddressCallBack{
        void success(String result);
        void error(String msg);
    }
}
