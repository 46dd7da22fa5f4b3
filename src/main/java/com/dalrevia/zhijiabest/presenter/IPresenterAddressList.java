/*
 * Declares the address presenter calls: listing addresses, and deleting one by id, both keyed by
 * version and sign.
 */
package com.dalrevia.zhijiabest.presenter;

/**
 * 地址列表接口presenter
 */
public interface IPresenterAddressList {
    void getAddressList(double version, String sign);
    void deleteAddress(double version, String sign,int id);
}
