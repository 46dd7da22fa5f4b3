package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ImgMultiUploadBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface ImgMultiUploadContract {

    interface IPresenter {
        /**
         * filePaths is an array, so several files go in one call with one uploadType value. The
         * view gets the list without BaseResponse.
         */
        void imgMultiUpload(String uploadType, String[] filePaths);
    }

    interface IView extends IBaseView {
        void imgMultiUpload(List<ImgMultiUploadBean> imgMultiUploadBeans);

        void imgMultiUploadError(String msg);
    }

    interface IModel {
        void imgMultiUpload(String uploadType, String[] filePaths, BaseObserver<BaseResponse<List<ImgMultiUploadBean>>> observer);
    }
}
