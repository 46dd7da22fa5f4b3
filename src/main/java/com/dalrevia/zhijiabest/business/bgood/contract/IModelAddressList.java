/*
 * Model contract for listing and deleting addresses; each operation has its own nested callback
 * with success and error(String).
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AddressListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface IModelAddressList {
    interface AddressListCallBack {
        void success(BaseResponse<List<AddressListBean>> baseResponse);

        void error(String errorMsg);
    }

    /**
     * Delete success carries a BaseResponse of Integer, not the BaseResponse of List that the list
     * callback receives.
     */
    interface DeleteAddressCallBack {
        void success(BaseResponse<Integer> baseResponse);

        void error(String errorMsg);
    }

    void getAddressList(AddressListCallBack callBack);

    void deleteAddress(int id, DeleteAddressCallBack callBack);
}
