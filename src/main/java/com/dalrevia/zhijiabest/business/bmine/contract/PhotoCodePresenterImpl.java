/*
 * Presenter that forwards an image code request to its model and relays the outcome to the view
 * unchanged. Bytes go to onGetPhotoCodeSuccess, and a failure goes to onGetPhotoCodeError.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.model.PhotoCodeModeImpl;

public class PhotoCodePresenterImpl implements IPPhotoCode {

    private IVPhotoCode mView;
    private IMPhotoCode mModel;

    public PhotoCodePresenterImpl(IVPhotoCode mView) {
        this.mView = mView;
        // The model is always a new PhotoCodeModeImpl, so the constructor offers no way to supply
        // another one.
        mModel = new PhotoCodeModeImpl();
    }

    @Override
    public void getPhotoCode() {
        mModel.getPhotoCode(new IMPhotoCode.GetPhotoCodeBack() {
            @Override
            public void onGetCodeSuccess(byte[] bytes) {
                mView.onGetPhotoCodeSuccess(bytes);
            }

            @Override
            public void onGetCodeError() {
                mView.onGetPhotoCodeError();
            }
        });
    }
}
