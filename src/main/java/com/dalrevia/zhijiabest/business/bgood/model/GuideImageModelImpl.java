/*
 * Fetches the guide image data through an ApiGuideImage proxy built per instance. The observer
 * receives the bare GuideImageBean, not wrapped in BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiGuideImage;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GuideImageBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GuideImageContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;

public class GuideImageModelImpl extends BaseModel implements GuideImageContract.IModel {

    /**
     * This uses the same API interface as AdvImageModelImpl, but each model holds its own proxy
     * from getNewRetrofit.
     */
    private ApiGuideImage apiGuideImage = getNewRetrofit().create(ApiGuideImage.class);

    @Override
    public void getGuideImage(BaseObserver<GuideImageBean> observer) {
        apiGuideImage.getGuideImage()
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
