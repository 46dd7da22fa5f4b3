/*
 * Presenter-side request for the image code, implemented by PhotoCodePresenterImpl.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPPhotoCode {

    void getPhotoCode();
}
