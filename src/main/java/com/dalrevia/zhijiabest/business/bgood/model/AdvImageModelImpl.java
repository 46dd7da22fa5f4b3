/*
 * Loads the ad pop-up data through an ApiGuideImage proxy built once per instance. Each getAdvPop
 * call starts a new request and hands the result to the caller's observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiGuideImage;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AdvPopBean;
import com.dalrevia.zhijiabest.business.bgood.contract.AdvImageContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;

public class AdvImageModelImpl extends BaseModel implements AdvImageContract.IModel {
    private ApiGuideImage apiGuideImage = getNewRetrofit().create(ApiGuideImage.class);

    @Override
    public void getAdvPop(BaseObserver<AdvPopBean> observer) {
        // Unlike most models in this package, the observer takes a bare AdvPopBean rather than a
        // BaseResponse wrapper, so no status envelope reaches the caller.
        apiGuideImage.getAdVPop().compose(TransformControl.switchSchedulers()).subscribe(observer);
    }
}
