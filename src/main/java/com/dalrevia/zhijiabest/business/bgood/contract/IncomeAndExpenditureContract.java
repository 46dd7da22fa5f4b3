package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IncomeAndpostListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * 收支明细
 */
public interface IncomeAndExpenditureContract {

    interface IPresenter {
        void getIncomeAndExpenditure(int type, int page, int pageSize);
    }

    interface IView extends IBaseView {
        void getIncomeAndExpenditure(IncomeAndpostListBean incomeAndpostListBean);

        void getIncomeAndExpenditureError(String msg);
    }

    interface IModel {

        /**
         * The observer comes first here, unlike the presenter's method. type, page and
         * pageSize keep the same order in both.
         */
        void getIncomeAndExpenditure(BaseObserver<BaseResponse<IncomeAndpostListBean>> observer, int type, int page, int pageSize);
    }
}
