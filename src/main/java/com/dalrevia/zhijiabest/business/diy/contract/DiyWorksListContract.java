package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYWorksListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DiyWorksListContract {
    interface IModel {
        /**
         * Page and page size pass unchanged from presenter to model. The view receives either the
         * works list bean or an error message.
         */
        void getDiyWorks(int page, int pageSize, BaseObserver<BaseResponse<DIYWorksListBean>> observer);
    }

    interface IPresenter {
        void getDiyWorks(int page, int pageSize);
    }

    interface IView extends IBaseView {
        void getDiyWorks(DIYWorksListBean bean);
        void getDiyWorksError(String message);
    }
}
