package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiMyIntergraCenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IncomeAndpostListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IncomeAndExpenditureContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

/**
 * Model for the income and expenditure list.
 */
public class IncomeAndExpendModelImpl extends BaseModel implements IncomeAndExpenditureContract.IModel{

    private ApiMyIntergraCenter api = getNewRetrofit().create(ApiMyIntergraCenter.class);

    /**
     * The observer comes first here, then type, page and pageSize. They are forwarded to the API
     * in that same order, so reordering the interface means updating this call.
     */
    @Override
    public void getIncomeAndExpenditure(BaseObserver<BaseResponse<IncomeAndpostListBean>> responseBaseObserver,int type, int page ,int pageSize) {

        Observable<BaseResponse<IncomeAndpostListBean>> observable = api.getIncomeAndExpenditureList(type,page,pageSize);
        observable
                .compose(TransformControl.switchSchedulers())
                .subscribe(responseBaseObserver);
    }
}
