package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPresenterAddAvatar {

    /**
     * version is a double, as in IModelAddAvatar.addAvatar. Only the callback is absent.
     */
    void addAvatar(double version, String token, String path);
}
