/*
 * Declares the MVP contract for applying to return goods: loading after-sale info, submitting a
 * request, uploading one image and loading reasons. Unlike the refund contract, skuId here is an
 * int and the presenter receives a whole AfterSaleAddBody, which it can pass to the model
 * unchanged. Reasons follow the same pattern as the refund contract: strings from the model,
 * ReasonsResponse objects for the view.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleAddBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ReasonsResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UploadPhotoResponse;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface ApplyBackGoodContract {
    // view
    interface IView extends IBaseView {

        /**
         * 获得售后信息
         */
        void onAfterSaleSuccess(AfterSaleInfoResponse response);

        /**
         * 获取售后信息失败
         */
        void onAfterSaleError(int code, String message);
        /**
         * 提交售后信息
         */
        void onSubmitRefundSuccess(AfterSaleAddResponse response);

        /**
         * 提交售后失败
         */
        void onSubmitRefundError(String message);

        /**
         * Receives a String, not the UploadPhotoResponse the model yields, so the needed value
         * must be taken out of that response before the view is called.
         */
        void onUploadImageSuccess(String response);

        void onUploadImageError(String message);

        void onReasonsError(String message);

        void onReasonsSuccess(List<ReasonsResponse> response);
    }

    // presenter
    interface IPresenter {
        /**
         * 获得售后信息
         */
        void getAfterSaleInfo(int fromType, String orderId, int skuId, String afterSaleId);

        /**
         * 提交售后信息
         */
        void submitRefund(AfterSaleAddBody afterSaleAddBody);

        /**
         * Takes a local file path; the model's uploadSingleImage takes the same path plus an
         * observer.
         */
        void uploadImage(String path);

        void getReasonsList(int type);
    }

    // model
    interface IModel {

        /**
         * 获取售后信息
         */
        void getAfterSaleInfo(BaseObserver<BaseResponse<AfterSaleInfoResponse>> afterSaleObserver,
                              int fromType, String orderId, int skuId, String afterSaleId);

        /**
         * 提交退货请求
         */
        void submitRefund(BaseObserver<BaseResponse<AfterSaleAddResponse>> submitObserver,
                          AfterSaleAddBody addBody);
        /**
         * The observer gets a BaseResponse wrapping UploadPhotoResponse for the single file at
         * filePath.
         */
        void uploadSingleImage(BaseObserver<BaseResponse<UploadPhotoResponse>> submitObserver,
                          String filePath);
        /**
         * Same shape as the refund contract's reason query: a type int in, a list of strings out.
         */
        void getReasonsList(BaseObserver<BaseResponse<List<String>>> baseObserver, int type);

    }
}
