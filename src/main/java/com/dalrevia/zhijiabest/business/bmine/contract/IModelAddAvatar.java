/*
 * Avatar upload from a path, given a version and a token; AvatarCallBack gets a result string or
 * error text.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IModelAddAvatar {

    interface AvatarCallBack{
        void error(String error);
        void success(String bean);

    }

    void addAvatar(double version, String token, String path, AvatarCallBack avatarCallBack);
}
