/*
 * Lists and deletes addresses through one IModelAddressListImpl model and reports results to the
 * IViewAddressList view. Listing delivers an AddressListBean to getAddressList, and deletion
 * delivers a String to deleteAddress. Each call uses its own nested callback type from
 * IModelAddressList.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.AddressListBean;
import com.dalrevia.zhijiabest.model.IModelAddressList;
import com.dalrevia.zhijiabest.model.IModelAddressListImpl;
import com.dalrevia.zhijiabest.view.IViewAddressList;

/**
 * 地址列表接口presenterImpl
 */
public class IPresenterAddressListImpl implements IPresenterAddressList {
    private IViewAddressList viewAddressList;
    private IModelAddressList modelAddressList;

    public IPresenterAddressListImpl(IViewAddressList viewAddressList) {
        this.viewAddressList = viewAddressList;
        modelAddressList=new IModelAddressListImpl();
    }
    @Override
    public void getAddressList(double version, String sign) {
        modelAddressList.getAddressList(version, sign, new IModelAddressList.AddressListCallBack() {
            @Override
            public void success(AddressListBean addressListBean) {
                viewAddressList.getAddressList(addressListBean);
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    @Override
    public void deleteAddress(double version, String sign,int aid) {
        modelAddressList.deleteAddress(version, sign, aid, new IModelAddressList.DeleteAddressCallBack() {
            @Override
            public void success(String resultBean) {
                // The delete result is a String, not a bean, and the view receives it as is.
                viewAddressList.deleteAddress(resultBean);
            }

            @Override
            public void error(String msg) {
            }
        });
    }
}
