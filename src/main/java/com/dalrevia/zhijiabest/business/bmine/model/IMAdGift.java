/*
 * Reports an ad gift to the server. It wraps type and hide_ad_time as plain-text parts and sends
 * them through ApiAd.upDateInfo. It switches schedulers, retries on network errors through
 * netRetry, and delivers the result to the given observer.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiAd;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMAdGift extends BaseModel {

    /**
     * Returns at once; the outcome arrives only through baseObserver.
     */
    public void adGift(String type,String hide_ad_time, BaseObserver<BaseResponse> baseObserver) {

        // Each string becomes its own "text/plain" request body, matching one multipart part of
        // the upload.
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"),type);
        RequestBody hideAdTimeBody = RequestBody.create(MediaType.parse("text/plain"),hide_ad_time);

        // switchSchedulers is composed before retryWhen, so each retry resubscribes to the request
        // on the schedulers set up by that transform.
        getNewRetrofit().create(ApiAd.class)
                .upDateInfo(typeBody,hideAdTimeBody)
                .compose(TransformControl.switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(baseObserver);
    }
}
