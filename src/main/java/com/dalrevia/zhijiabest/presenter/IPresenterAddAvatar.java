/*
 * Declares the presenter call that updates the user avatar, given a version, token and avatar
 * value.
 */
package com.dalrevia.zhijiabest.presenter;

/**
 * 修改用户头像接口presenter
 */
public interface IPresenterAddAvatar {
    void addAvatar(double version, String token, String avater);
}
