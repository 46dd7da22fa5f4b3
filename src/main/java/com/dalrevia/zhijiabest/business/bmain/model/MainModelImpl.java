/*
 * Loads the dynamic configuration and the image-suffix data through one ApiMain proxy created in
 * the constructor. Both methods apply TransformControl.switchSchedulers and subscribe the caller's
 * BaseObserver, which receives a BaseResponse wrapping DynamicProfile or ImageSuffix.
 */
package com.dalrevia.zhijiabest.business.bmain.model;

import com.dalrevia.zhijiabest.business.bmain.api.ApiMain;
import com.dalrevia.zhijiabest.business.bmain.bean.response.ImageSuffix;
import com.dalrevia.zhijiabest.business.bmain.config.DynamicProfile;
import com.dalrevia.zhijiabest.business.bmain.contract.MainContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class MainModelImpl extends BaseModel implements MainContract.IModel {
    private ApiMain mApi;

    public MainModelImpl() {
        mApi = getNewRetrofit().create(ApiMain.class);
    }

    @Override
    public void getLoadConfig(BaseObserver<BaseResponse<DynamicProfile>> baseObserver) {
        // No parameters are sent, and this request shares nothing with getImageSuffix except the
        // proxy.
        mApi.getLoadConfig().compose(TransformControl.<BaseResponse<DynamicProfile>>switchSchedulers()).subscribe(baseObserver);
    }

    @Override
    public void getImageSuffix(BaseObserver<BaseResponse<ImageSuffix>> baseObserver) {
        mApi.getImageSuffix().compose(TransformControl.<BaseResponse<ImageSuffix>>switchSchedulers()).subscribe(baseObserver);
    }
}
