/*
 * Receives an int id on success, or an error message on failure.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IViewEditAddress {
    void editAddress(int id);

    void editAddressError(String errorMsg);
}
