/*
 * Groups model, view and presenter interfaces for a paged BeLikeBean fetch. The presenter takes a
 * page, the model answers through a BaseObserver, and the view gets the bean or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.BeLikeBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface BeLikeContract {

    interface IModel {

        void getBeLike(int page, BaseObserver<BaseResponse<BeLikeBean>> observer);

    }

    interface IView extends IBaseView {

        void getBeLike(BeLikeBean result);

        void getBeLikeErrpr(String result);

    }

    interface IPresenter {

        void getBeLike(int page);

    }

}
