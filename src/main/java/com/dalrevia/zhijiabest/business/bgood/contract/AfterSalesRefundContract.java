/*
 * Declares the MVP contract for the refund form: loading after-sale info, submitting a refund,
 * updating a request and loading reason lists. The presenter takes flat values, while the model
 * takes ready AfterSaleAddBody and AfterSaleUpdateBody objects, so the values must be packed into
 * those bodies between the two layers. The model yields reasons as a list of strings, yet the view
 * takes a list of ReasonsResponse, so the strings must be turned into those objects before the
 * view is called.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleAddBody;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleUpdateBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleUpdate;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ReasonsResponse;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface AfterSalesRefundContract {
    interface IModel {

        /**
         * 获取售后信息
         */
        void getAfterSaleInfo(BaseObserver<BaseResponse<AfterSaleInfoResponse>> afterSaleObserver,
                              int fromType, String orderId, String skuId, String afterSaleId);

        /**
         * 提交退货请求
         */
        void submitRefund(BaseObserver<BaseResponse<AfterSaleAddResponse>> submitObserver,
                          AfterSaleAddBody addBody);
        /**
         * 撤销修改
         */
        void UpdateAftersale(BaseObserver<BaseResponse<AfterSaleUpdate>> baseObserver, AfterSaleUpdateBody updateBody);

        /**
         * Takes only a type int and returns the reasons as plain strings inside a BaseResponse.
         */
        void getReasonsList(BaseObserver<BaseResponse<List<String>>> baseObserver, int type);

    }

    /**
     * Presenter methods take flat values, not request bodies, so callers must keep the order of
     * submitRefund's seven arguments exactly; refundPrice is a float and isConfirm an int.
     */
    interface IPresenter {

        /**
         * 获得售后信息
         */
        void getAfterSaleInfo(int fromType, String orderId, String skuId, String afterSaleId);

        /**
         * 提交售后信息
         */
        void submitRefund(int type, String orderId, float refundPrice, String reason, String aftersaleId,
                          String skuId, int isConfirm);

        /**
         * 更新售后信息
         */

        void UpdateAfterSale(String afterSaleId, String orderId, String skuId, String reason);

        /**
         * Presenter counterpart of the model's reason query, taking the same type with no
         * observer.
         */
        void getReasonsList(int type);
    }

    /**
     * onSubmitRefundSuccess and onUpdateFail carry the response code (and msg on success) back to
     * the view together with the result.
     */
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
        void onSubmitRefundSuccess(AfterSaleAddResponse response, int code, String msg);

        /**
         * 提交售后失败
         */
        void onSubmitRefundError(String message);
        /**
         * 更新售后信息
         */
        void onUpdateSaleSuccess(AfterSaleUpdate response);

        /**
         * 更新售后信息失败
         */
        void onUpdateFail(String message, int code);

        /**
         * Reason-list failure reports only a message, unlike onAfterSaleError, which also receives
         * a code.
         */
        void onReasonsError(String message);

        void onReasonsSuccess(List<ReasonsResponse> response);


    }
}
