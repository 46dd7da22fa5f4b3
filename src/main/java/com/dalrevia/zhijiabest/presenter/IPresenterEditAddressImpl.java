/*
 * Sends address writes from the edit screen to a model it builds itself. Adding an address uses
 * the model's EditAddressCallBack and reports the id it returns. Updating one uses
 * SetAddressCallBack and reports a message string. Each request has its own error method on the
 * view, so the view can tell which one failed.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelEditAddress;
import com.dalrevia.zhijiabest.model.IModelEditAddressImpl;
import com.dalrevia.zhijiabest.view.IViewEditAddress;

public class IPresenterEditAddressImpl implements IPresenterEditAddress {

    private IViewEditAddress viewEditAddress;
    private IModelEditAddress modelEditAddress;

    public IPresenterEditAddressImpl(IViewEditAddress viewEditAddress) {
        this.viewEditAddress = viewEditAddress;
        modelEditAddress = new IModelEditAddressImpl();
    }

    @Override
    public void addAddress(double version, String token, String location, String address,
                           String name, String tel, int addressDefault) {
        modelEditAddress.addAddress(version, token, location, address, name, tel, addressDefault, new IModelEditAddress.EditAddressCallBack() {
            @Override
            public void success(int id) {
                // The int the model returns on success goes to editAddress, not to a method named
                // after adding.
                viewEditAddress.editAddress(id);
            }

            @Override
            public void error(String error) {
                viewEditAddress.editAddressError(error);
            }
        });
    }

    @Override
    public void setAddress(double version, String token, String location, String address, String name, String tel, int addressDefault, int id) {
        // Takes the same fields as adding, plus the id of the address being changed, in the last
        // position.
        modelEditAddress.setAddress(version, token, location, address, name, tel, addressDefault, id,
                new IModelEditAddress.SetAddressCallBack() {
                    @Override
                    public void success(String msg) {
                        viewEditAddress.setAddress(msg);
                    }

                    @Override
                    public void error(String error) {
                        viewEditAddress.setAddressError(error);
                    }
                });
    }
}
