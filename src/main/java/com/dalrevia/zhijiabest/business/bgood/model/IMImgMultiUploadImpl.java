/*
 * Uploads several image files in one multipart request. Each path becomes a form part named
 * parts1, parts2 and so on, and a JSON array listing those names is sent alongside. Only the part
 * list of the built body is passed to ApiImageMultiUpload, and the reply goes to the caller's
 * BaseObserver.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiImageMultiUpload;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ImgMultiUploadBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ImgMultiUploadContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class IMImgMultiUploadImpl extends BaseModel implements ImgMultiUploadContract.IModel {
    private ApiImageMultiUpload api;

    public IMImgMultiUploadImpl() {
        api = getNewRetrofit().create(ApiImageMultiUpload.class);
    }

    @Override
    public void imgMultiUpload(String uploadType, String[] filePaths, BaseObserver<BaseResponse<List<ImgMultiUploadBean>>> mBaseObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        RequestBody uploadFileBody = null;
        int length = filePaths.length;
        int i;
        JSONArray jsonArray = new JSONArray();
        // For two paths the loop makes parts1 and parts2 and jsonArray becomes
        // ["parts1","parts2"], so the name list and the parts stay in the same order.
        for (i = 0; i < length; i++) {
            String filePath = filePaths[i];
            String partName = "parts" + (i + 1);
            file = new File(filePath);
            // OkHttp reads the file when the body is written, not here, so a missing file fails
            // during the upload rather than at this line.
            uploadFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            builder.addFormDataPart(partName, file.getName(), uploadFileBody);
            //拼接
            jsonArray.put(partName);
        }

        // With an empty filePaths the loop adds no part, and OkHttp's build() throws
        // IllegalStateException, so callers must pass at least one path.
        MultipartBody multipartBody = builder.build();
        List<MultipartBody.Part> parts = multipartBody.parts();

        api.imageMultiUpload(toRequestBody(jsonArray.toString()), parts)
                .compose(TransformControl.<BaseResponse<List<ImgMultiUploadBean>>>switchSchedulers())
                .subscribe(mBaseObserver);
    }
}
