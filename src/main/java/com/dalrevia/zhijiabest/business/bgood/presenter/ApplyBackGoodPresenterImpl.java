/*
 * Presenter for applying to return goods. It loads the reason options for a type, loads existing
 * after-sale details, submits an after-sale body that the caller has already built, and uploads a
 * single image. Every request creates a BaseObserver that hands its subscription to registerThing
 * and maps code 0 to the view's success callback, and other codes or transport errors to its error
 * callback. The image upload is the only request whose observer drives the view's progress
 * indicator. The model is an ApplyBackGoodModelImpl created in the constructor.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleAddBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ReasonsResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UploadPhotoResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.ApplyBackGoodContract;
import com.dalrevia.zhijiabest.business.bgood.model.ApplyBackGoodModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ApplyBackGoodPresenterImpl extends BasePresenter<ApplyBackGoodContract.IView> implements ApplyBackGoodContract.IPresenter {

    private ApplyBackGoodContract.IModel mModel;
    /**
     * Shared reason list: cleared and refilled on each successful fetch, and the same instance is
     * handed to the view every time.
     */
    private List<ReasonsResponse> mReasonList = new ArrayList<>();

    public ApplyBackGoodPresenterImpl() {
        mModel = new ApplyBackGoodModelImpl();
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
                    // Without this clear, a second successful fetch would append to the reasons
                    // from the first.
                    mReasonList.clear();
                    // Each string from the response becomes one ReasonsResponse with that value,
                    // keeping the server's order.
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
    public void getAfterSaleInfo(int type, String orderId, int skuId, String afterSaleId) {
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
                    // The non-zero server code goes to the view with the message.
                    getView().onAfterSaleError(response.getCode(), response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                // -1 marks a failure that produced no server code.
                getView().onAfterSaleError(-1, errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // skuId is an int here and is forwarded to the model unchanged.
        mModel.getAfterSaleInfo(observer,type,orderId,skuId,afterSaleId);
    }

    @Override
    public void submitRefund(AfterSaleAddBody requestBody) {
        BaseObserver<BaseResponse<AfterSaleAddResponse>> observer = new BaseObserver<BaseResponse<AfterSaleAddResponse>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<AfterSaleAddResponse> response) {
                // Only code 0 counts as success here, unlike AfterSalesRefundPresenterImpl, where
                // 20002 and 20003 also reach the success callback.
                if(response.getCode() == 0){
                    getView().onSubmitRefundSuccess(response.getData());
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
        mModel.submitRefund(observer,requestBody);

    }

    @Override
    public void uploadImage(String file) {
        BaseObserver<BaseResponse<UploadPhotoResponse>> observer = new BaseObserver<BaseResponse<UploadPhotoResponse>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<UploadPhotoResponse> response) {
                if(response.getCode() == 0){
                    // Only the uploaded image's URL is passed on, not the whole response data.
                    getView().onUploadImageSuccess(response.getData().getUrl());
                }else {
                    getView().onUploadImageError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().onUploadImageError(errorMsg);
            }

            @Override
            protected void showDialog() {
                // These hooks show and hide the view's progress indicator around the upload; when
                // they run is decided by BaseObserver.
                getView().showProgress();
            }

            @Override
            protected void hideDialog() {
                getView().hideProgress();
            }
        };
        // The file string goes to the model's single-image upload exactly as it was received.
        mModel.uploadSingleImage(observer,file);

    }
}
