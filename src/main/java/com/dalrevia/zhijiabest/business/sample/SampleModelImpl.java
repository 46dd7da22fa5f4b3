/*
 * Model that creates the ApiSample service from BaseModel's getNewRetrofit. It subscribes the
 * caller's observer to the cart/count request after TransformControl switches schedulers.
 */
package com.dalrevia.zhijiabest.business.sample;

import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;

public class SampleModelImpl extends BaseModel implements SampleContract.IModel {

    @Override
    public void getSampleData(BaseObserver<BaseSampleResponse<String>> observer) {
        ApiSample sample = getNewRetrofit().create(ApiSample.class);
        // This chain also applies TransformControl.netRetry through retryWhen, which resubscribes
        // after errors as that function decides.
        sample.getSampleFeed()
                .compose(TransformControl.<BaseSampleResponse<String>>switchSchedulers())
                .retryWhen(TransformControl.netRetry())
                .subscribe(observer);

        sample.getSampleFeed()
                .compose(TransformControl.<BaseSampleResponse<String>>switchSchedulers())
                .subscribe(observer);
    }
}
