/*
 * Presenter for the refund part of an after-sale request. It loads the reason options for a type,
 * loads existing after-sale details, submits a new refund, and updates an existing after-sale.
 * Each call creates a BaseObserver that hands its subscription to registerThing and maps the
 * response code to the view's success or error callbacks. The reason list is the only state kept
 * between calls. The model is an AfterSalesRefundModelImpl created in the constructor.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleAddBody;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleUpdateBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleUpdate;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ReasonsResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.AfterSalesRefundContract;
import com.dalrevia.zhijiabest.business.bgood.model.AfterSalesRefundModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesRefundPresenterImpl extends BasePresenter<AfterSalesRefundContract.IView> implements AfterSalesRefundContract.IPresenter {

    private AfterSalesRefundContract.IModel mModel;
    /**
     * The same list instance is refilled on each successful reasons fetch and handed to the view
     * every time. A list the view keeps will therefore change when the next fetch succeeds.
     */
    private List<ReasonsResponse> mReasonList = new ArrayList<>();

    public AfterSalesRefundPresenterImpl() {
        mModel = new AfterSalesRefundModelImpl();
    }

    @Override
    public void getReasonsList(int type) {
        BaseObserver<BaseResponse<List<String>>> observer = new BaseObserver<BaseResponse<List<String>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<String>> response) {
                if(response.getCode()==0){
                    // Clearing first keeps reasons from an earlier call, possibly for another
                    // type, from piling up in the shared list.
                    mReasonList.clear();
                    // Each reason string is wrapped in a ReasonsResponse in server order: for
                    // example, the strings "a" and "b" give two beans whose values are "a" then
                    // "b".
                    for (String it: response.getData()
                    ) {
                        ReasonsResponse bean = new ReasonsResponse();
                        bean.setValue(it);
                        mReasonList.add(bean);
                    }
                    getView().onReasonsSuccess(mReasonList);
                }else {
                    getView().onReasonsError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().onReasonsError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        mModel.getReasonsList(observer,type);
    }

    @Override
    public void getAfterSaleInfo(int type, String orderId, String skuId, String aftersaleId) {
        BaseObserver<BaseResponse<AfterSaleInfoResponse>> observer =  new BaseObserver<BaseResponse<AfterSaleInfoResponse>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<AfterSaleInfoResponse> response) {
                if(response.getCode() == 0){
                    getView().onAfterSaleSuccess(response.getData());
                } else {
                    // The server's non-zero code is passed along with the message so the view can
                    // react to specific codes.
                    getView().onAfterSaleError(response.getCode(), response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                // -1 stands in for the code when the request failed before any server response,
                // since there is none to report.
                getView().onAfterSaleError(-1, errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        mModel.getAfterSaleInfo(observer,type,orderId,skuId,aftersaleId);
    }

    @Override
    public void submitRefund(int type, String orderId, float refundPrice,
                             String reason, String aftersaleId, String skuId, int isConfirm) {
        BaseObserver<BaseResponse<AfterSaleAddResponse>> observer = new BaseObserver<BaseResponse<AfterSaleAddResponse>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<AfterSaleAddResponse> response) {
                // Codes 20002 and 20003 go to the success callback together with the code and
                // message, so the view can handle them differently from a plain 0. Every other
                // code goes to the error callback with just the message.
                if(response.getCode() == 0 || response.getCode() == 20002|| response.getCode() == 20003 ){
                    getView().onSubmitRefundSuccess(response.getData(), response.getCode(), response.getMsg());
                }else {
                    getView().onSubmitRefundError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().onSubmitRefundError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // The body is built after the observer and copies all seven arguments. refundPrice stays a
        // float, and isConfirm is passed as given.
        AfterSaleAddBody bodyRequest = new AfterSaleAddBody();
        bodyRequest.setType(type);
        bodyRequest.setOrderId(orderId);
        bodyRequest.setRefundPrice(refundPrice);
        bodyRequest.setReason(reason);
        bodyRequest.setAftersale_id(aftersaleId);
        bodyRequest.setSkuId(skuId);
        bodyRequest.setIs_confirm(isConfirm);
        // The submission goes to the model only after the body is fully filled.
        mModel.submitRefund(observer,bodyRequest);

    }

    @Override
    public void UpdateAfterSale(String aftersaleId, String orderId, String skuId, String reason) {
        BaseObserver<BaseResponse<AfterSaleUpdate>> observer = new BaseObserver<BaseResponse<AfterSaleUpdate>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<AfterSaleUpdate> response) {
                if(response.getCode() == 0){
                    getView().onUpdateSaleSuccess(response.getData());
                }else {
                    // On failure the view receives both the message and the code, in that order.
                    getView().onUpdateFail(response.getMsg(), response.getCode());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().onSubmitRefundError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // The update body is filled with the after-sale id and reason before it goes to the model.
        AfterSaleUpdateBody bodyRequest = new AfterSaleUpdateBody();
        bodyRequest.setAftersaleId(aftersaleId);
        bodyRequest.setReason(reason);
        mModel.UpdateAftersale(observer,bodyRequest);

    }
}
