/*
 * Serves the return-goods application. It fetches the reason list and after-sale details, submits
 * a new after-sale request and uploads a single photo as multipart form data. All calls share one
 * ApiAfterSales proxy made in the constructor, apply the switchSchedulers transformer and report
 * to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiAfterSales;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleAddBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UploadPhotoResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.ApplyBackGoodContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyBackGoodModelImpl extends BaseModel implements ApplyBackGoodContract.IModel {

    private ApiAfterSales mApi;

    public ApplyBackGoodModelImpl() {
        mApi = getNewRetrofit().create(ApiAfterSales.class);
    }

    @Override
    public void getReasonsList(BaseObserver<BaseResponse<List<String>>> observer, int type) {
        mApi.getReasonsList(type)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void getAfterSaleInfo(BaseObserver<BaseResponse<AfterSaleInfoResponse>> observer, int type, String orderId, int skuId, String afterSaleId) {
        mApi.getAfterSaleInfo(type, orderId, skuId, afterSaleId)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void submitRefund(BaseObserver<BaseResponse<AfterSaleAddResponse>> observer, AfterSaleAddBody addBody) {
        mApi.addAfterSales(addBody)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }

    @Override
    public void uploadSingleImage(BaseObserver<BaseResponse<UploadPhotoResponse>> observer, String imagePath) {
        // The File only wraps the path. OkHttp opens it when the body is written, so a missing or
        // unreadable path fails while the request is sent, not in this method.
        File posterFile = new File(imagePath);
        // This plain-text part carries the same label that names the file part below.
        RequestBody bodyType = RequestBody.create(MediaType.parse("text/plain"), "backgoods");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), posterFile);
        // The part is named "backgoods" and carries only the file's own name. For example, a path
        // ending in /photos/a.jpg is sent with the filename a.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("backgoods", posterFile.getName(), requestFile);
        mApi.postImg(bodyType, body)
                .compose(TransformControl.switchSchedulers())
                .retryWhen(TransformControl.netRetryMax(1))
                .subscribe(observer);
    }
}
