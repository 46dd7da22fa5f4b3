/*
 * Loads the task list as an IntegralTaskBean with a parameterless ApiMyIntergraCenter call. The
 * proxy is created for each instance in a field initializer, and the result goes to the given
 * observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegralTaskBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetIntegraTaskContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class GetIntegraTaskModelImpl extends BaseModel implements GetIntegraTaskContract.IModel {
    private ApiMyIntergraCenter api= getNewRetrofit().create(ApiMyIntergraCenter.class);
    @Override
    public void getIntegraTaskList( BaseObserver<BaseResponse<IntegralTaskBean>> observer) {
        // The call takes no input, so each call fetches the full task data again, with no paging.
        api.getIntegraTaskList()
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
