/*
 * Lists and deletes the user's addresses, forwarding results to a view given at construction.
 * Unlike the BasePresenter-based presenters, it holds the view directly and talks to the model
 * through callback interfaces instead of observers. getAddressList and deleteAddress each pass a
 * new anonymous callback to the model. The callback's success or error method then calls back into
 * the view.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AddressListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IModelAddressList;
import com.dalrevia.zhijiabest.business.bgood.contract.IPresenterAddressList;
import com.dalrevia.zhijiabest.business.bgood.contract.IViewAddressList;
import com.dalrevia.zhijiabest.business.bgood.model.IModelAddressListImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IPresenterAddressListImpl implements IPresenterAddressList {

    private IViewAddressList viewAddressList;
    private IModelAddressList modelAddressList;

    /**
     * The view reference is set here and never cleared by this class; the model is created here
     * too, so each presenter owns its own model instance.
     */
    public IPresenterAddressListImpl(IViewAddressList view) {
        viewAddressList = view;
        modelAddressList = new IModelAddressListImpl();
    }

    @Override
    public void getAddressList() {
        modelAddressList.getAddressList(new IModelAddressList.AddressListCallBack() {
            @Override
            public void success(BaseResponse<List<AddressListBean>> response) {
                // No code check is made on this path: whatever data the response carries reaches
                // the view, in contrast to deleteAddress below.
                viewAddressList.getAddressList(response.getData());
            }

            @Override
            public void error(String msg) {
                viewAddressList.getAddressListError(msg);
            }
        });
    }

    @Override
    public void deleteAddress(int addressId) {
        modelAddressList.deleteAddress(addressId, new IModelAddressList.DeleteAddressCallBack() {
            @Override
            public void success(BaseResponse<Integer> response) {
                // Code 0 forwards the Integer data; any other code sends the response message to
                // deleteAddressError, the same method used when the request itself fails.
                if (response.getCode() == 0) {
                    viewAddressList.deleteAddress(response.getData());
                } else {
                    viewAddressList.deleteAddressError(response.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                viewAddressList.deleteAddressError(msg);
            }
        });
    }
}
