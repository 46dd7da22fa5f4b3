/*
 * Delivers an AddressListBean, plus a message string from deleteAddress, with no error callback.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.AddressListBean;

public interface IViewAddressList {
    void getAddressList(AddressListBean mListBean);
    void deleteAddress(String msg);
}
