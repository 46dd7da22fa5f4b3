package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPresenterAddAvatar {

    /**
     * width is a double, as in IModelAddAvatar.addAvatar. Only the callback is absent.
     */
    void addAvatar(double width, String picturePath, String locationName);
}
