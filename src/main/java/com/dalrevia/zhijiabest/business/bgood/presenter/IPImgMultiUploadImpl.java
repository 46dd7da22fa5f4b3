/*
 * Uploads several files under one upload type and returns the per-file results as a list to the
 * view of the multi-upload contract. The presenter creates its model once, builds a BaseObserver
 * that registers its subscription through registerThing, and passes the observer along with the
 * upload type and the path array. A response code of 0 delivers the list, and any other code or a
 * transport error delivers a message to imgMultiUploadError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ImgMultiUploadBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ImgMultiUploadContract;
import com.dalrevia.zhijiabest.business.bgood.model.IMImgMultiUploadImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPImgMultiUploadImpl extends BasePresenter<ImgMultiUploadContract.IView> implements ImgMultiUploadContract.IPresenter {

    /**
     * Kept as the concrete model class and created in the constructor, so each presenter instance
     * owns one model.
     */
    private IMImgMultiUploadImpl model;

    public IPImgMultiUploadImpl() {
        this.model = new IMImgMultiUploadImpl();
    }

    @Override
    public void imgMultiUpload(String uploadType, String[] filePaths) {
        BaseObserver<BaseResponse<List<ImgMultiUploadBean>>> baseObserver = new BaseObserver<BaseResponse<List<ImgMultiUploadBean>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<ImgMultiUploadBean>> listBaseResponse) {
                // The list is passed as received; an empty list with code 0 is still reported as
                // success, not as an error.
                if (listBaseResponse.getCode() == 0) {
                    getView().imgMultiUpload(listBaseResponse.getData());
                } else {
                    getView().imgMultiUploadError(listBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {getView().imgMultiUploadError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {
                
            }
        };
        // The path array is handed over without copying or validation, so changes the caller makes
        // to it before the model reads it are visible to the upload.
        model.imgMultiUpload(uploadType,filePaths,baseObserver);

    }
}
