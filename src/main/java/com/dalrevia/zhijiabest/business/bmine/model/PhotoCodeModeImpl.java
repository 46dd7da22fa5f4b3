/*
 * Fetches an image verification code and hands it to the caller as raw bytes. The Retrofit
 * instance and ApiTelLoginService are created once, when the model is constructed, and reused by
 * every getPhotoCode call. The response is observed on the Android main thread. A code of 0 leads
 * to splitting the data string on commas, Base64-decoding its second piece and passing the bytes
 * to onGetCodeSuccess. Network failures end in onGetCodeError.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import android.util.Base64;

import com.dalrevia.zhijiabest.business.bmine.api.ApiTelLoginService;
import com.dalrevia.zhijiabest.business.bmine.bean.PhotoCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMPhotoCode;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class PhotoCodeModeImpl extends BaseModel implements IMPhotoCode{

    /**
     * Field initialisers run in declaration order, so retrofit is set before apiService uses it.
     */
    Retrofit retrofit = getNewRetrofit();
    ApiTelLoginService apiService = retrofit.create(ApiTelLoginService.class);
    @Override
    public void getPhotoCode(final GetPhotoCodeBack photoCodeBack) {
        apiService.getPhotoCode(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhotoCodeBean photoCodeBean) {
                        // Only code 0 reaches onGetCodeSuccess. Any other code calls
                        // onGetCodeError.
                        if (photoCodeBean.getCode() == 0){
                            // Only array[1], the text between the first and second comma, is
                            // decoded; for data "prefix,payload" that is "payload".
                            String[] array = photoCodeBean.getData().split(",");
                            // Flag 0 is Base64.DEFAULT.
                            byte[] decodedByte = Base64.decode(array[1], 0);
                            photoCodeBack.onGetCodeSuccess(decodedByte);
                        } else {
                            photoCodeBack.onGetCodeError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        photoCodeBack.onGetCodeError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
