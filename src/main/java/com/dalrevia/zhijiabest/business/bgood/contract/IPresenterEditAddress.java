package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPresenterEditAddress {
    /**
     * Same order and types as IModelEditAddress.addAddress, without the callback.
     */
    void addAddress(int id, String location, String address, String name, String tel, int isDefault);
}
