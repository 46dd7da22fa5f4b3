/*
 * View-side avatar result: a url string on success, or error text.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IViewAddAvatar {

    void addAvatar(String url);

    void addAvatarError(String msg);
}
