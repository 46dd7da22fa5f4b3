/*
 * Uploads one image as a multipart request to ApiPostImg and turns the server's errno/errmsg reply
 * into MyCallBack success or error. postImage builds a text part with toRequestBody and a file
 * part from the first path in the list. It then runs the call on io and reports on the main
 * thread.
 */
package com.dalrevia.zhijiabest.business.bhome.model;

import com.dalrevia.zhijiabest.business.bhome.api.ApiPostImg;
import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IMPostImage;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IMPostImageImpl extends BaseModel implements IMPostImage {

    @Override
    public void postImage(List<String> pathList, final MyCallBack<ImageUploadBean> callBack) {
        ApiPostImg apiPostImg = getNewRetrofit().create(ApiPostImg.class);
        // Only the first path is read; an empty list throws IndexOutOfBoundsException here, before
        // any request is made.
        File file=new File(pathList.get(0));
        RequestBody requestBody =toRequestBody("avatar");
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file part is named avatar and carries the file's own name as its filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        apiPostImg.postImg(requestBody,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageUploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ImageUploadBean value) {
                        // An HTTP success is not enough: errno 0 means the upload worked, and any
                        // other value, for example 1, is turned into an error carrying errmsg.
                        if(value.getErrno()==0) {
                            callBack.success(value);
                        }else{
                            callBack.error(value.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }
}
