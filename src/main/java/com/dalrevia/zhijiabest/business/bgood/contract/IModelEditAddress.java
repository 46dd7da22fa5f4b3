package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IModelEditAddress {
    interface EditAddressCallBack {
        void success(BaseResponse<Integer> baseResponse);

        void error(String errorMsg);
    }

    /**
     * Takes id beside the address fields. Success returns a BaseResponse carrying an
     * Integer.
     */
    void addAddress(int id, String location, String address, String name, String tel, int isDefault, EditAddressCallBack callBack);
}
