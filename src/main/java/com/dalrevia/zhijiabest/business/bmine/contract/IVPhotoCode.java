/*
 * View-side receiver for image code bytes; the error callback carries no detail.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IVPhotoCode {
    void onGetPhotoCodeSuccess(byte[] bytes);
    void onGetPhotoCodeError();

}
