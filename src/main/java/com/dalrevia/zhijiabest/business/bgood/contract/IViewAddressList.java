/*
 * Receives the address list or its error message. A successful delete delivers only an int id, not
 * the BaseResponse that the model's delete callback carries.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AddressListBean;

import java.util.List;

public interface IViewAddressList {
    void getAddressList(List<AddressListBean> addressListResponse);

    void getAddressListError(String errorMsg);

    void deleteAddress(int id);

    void deleteAddressError(String errorMsg);
}
