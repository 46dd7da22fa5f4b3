/*
 * Presenter requests that load the address list or delete one address by its id.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPresenterAddressList {
    void getAddressList();

    void deleteAddress(int id);
}
