/*
 * Declares the MVP contract for loading one comment's detail by int commentId. The model takes
 * commentId before the observer, unlike most contracts here, and the view gets the
 * EvaluateDetailBean or an error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.EvaluateDetailBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface EvaluateDetailContract {
    interface IView extends IBaseView {
        void getEvaluateDetail(EvaluateDetailBean evaluateDetailBean);

        void getEvaluateDetailError(String message);
    }

    interface IModel {
        void getEvaluateDetail(int commentId, BaseObserver<BaseResponse<EvaluateDetailBean>> observer);
    }


    interface IPresenter {
        void getEvaluateDetail(int commentId);
    }
}
