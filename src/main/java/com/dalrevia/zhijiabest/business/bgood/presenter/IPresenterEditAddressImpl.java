/*
 * Saves an address through the model and reports the outcome to a view supplied in the
 * constructor. addAddress forwards all six fields and a callback to the model. On success the
 * callback hands the response's Integer data to editAddress; on error it hands the message to
 * editAddressError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.contract.IModelEditAddress;
import com.dalrevia.zhijiabest.business.bgood.contract.IPresenterEditAddress;
import com.dalrevia.zhijiabest.business.bgood.contract.IViewEditAddress;
import com.dalrevia.zhijiabest.business.bgood.model.IModelEditAddressImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IPresenterEditAddressImpl implements IPresenterEditAddress {

    private IViewEditAddress viewEditAddress;
    private IModelEditAddress modelEditAddress;

    public IPresenterEditAddressImpl(IViewEditAddress view) {
        viewEditAddress = view;
        // The model is created per presenter instance, and the view is fixed for the presenter's
        // lifetime.
        modelEditAddress = new IModelEditAddressImpl();
    }

    @Override
    public void addAddress(int id, String location, String address, String name,
                           String tel, int isDefault) {
        modelEditAddress.addAddress(id, location, address, name, tel, isDefault,
                new IModelEditAddress.EditAddressCallBack() {
                    @Override
                    public void success(BaseResponse<Integer> response) {
                        // success does not inspect the response code, so editAddress receives the
                        // data of any response that reaches this callback.
                        viewEditAddress.editAddress(response.getData());
                    }

                    @Override
                    public void error(String msg) {
                        viewEditAddress.editAddressError(msg);
                    }
                });
    }
}
