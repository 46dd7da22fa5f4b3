/*
 * Model-side fetch of raw image bytes; a failure reaches GetPhotoCodeBack with no detail.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IMPhotoCode {

    interface GetPhotoCodeBack{

        void onGetCodeSuccess(byte[] bytes);

        void onGetCodeError();
    }

    void getPhotoCode(GetPhotoCodeBack callBack);
}
