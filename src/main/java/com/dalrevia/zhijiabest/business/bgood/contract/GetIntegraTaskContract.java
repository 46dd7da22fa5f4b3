/*
 * Declares the MVP contract for loading the integral task list. The request takes no arguments
 * beyond the observer, and the view gets an IntegralTaskBean unwrapped from BaseResponse, or an
 * error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegralTaskBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface GetIntegraTaskContract {
    interface IView extends IBaseView {
        void getIntegraTaskList(IntegralTaskBean integralTaskBean);
        void getIntegraTaskListError(String message);
    }

    interface IModel {
        void getIntegraTaskList(BaseObserver<BaseResponse<IntegralTaskBean>> observer);
    }

    interface IPresenter {
        void getIntegraTaskList();
    }
}
