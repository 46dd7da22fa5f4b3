package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPresenterEditAddress {
    /**
     * Same order and types as IModelEditAddress.addAddress, without the callback. areaId is named
     * area there.
     */
    void addAddress(int id, String userName, String phone, String areaId, String address, int isDefault);
}
