package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IModelEditAddress {
    interface EditAddressCallBack {
        void success(BaseResponse<Integer> baseResponse);

        void error(String errorMsg);
    }

    /**
     * Takes addressId beside the address fields. Success returns a BaseResponse carrying an
     * Integer.
     */
    void addAddress(int addressId, String name, String phone, String area, String address, int isDefault, EditAddressCallBack callBack);
}
