/*
 * Fetches the detail of one evaluation by id and hands the reply to a BaseObserver supplied by the
 * caller. It uses an ApiEvaluateDetatil proxy created once in the constructor.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiEvaluateDetatil;
import com.dalrevia.zhijiabest.business.bgood.bean.response.EvaluateDetailBean;
import com.dalrevia.zhijiabest.business.bgood.contract.EvaluateDetailContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class IMEvaluateDetailImpl extends BaseModel implements EvaluateDetailContract.IModel {
    private ApiEvaluateDetatil api;

    public IMEvaluateDetailImpl() {
        api = getNewRetrofit().create(ApiEvaluateDetatil.class);
    }

    @Override
    public void getEvaluateDetail(int id, BaseObserver<BaseResponse<EvaluateDetailBean>> baseObserver) {
        // id is forwarded unchanged and the TransformControl transformer is applied before
        // subscribing. Handling of errors and response codes is left to the observer.
        api.getEvaluateDetail(id).compose(TransformControl.<BaseResponse<EvaluateDetailBean>>switchSchedulers())
                .subscribe(baseObserver);
    }
}
