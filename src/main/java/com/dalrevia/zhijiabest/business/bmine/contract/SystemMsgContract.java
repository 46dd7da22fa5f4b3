/*
 * Groups model, view and presenter interfaces for a paged SystemMessageBean fetch. The presenter
 * takes a page number, the model answers through a BaseObserver wrapping BaseResponse, and the
 * view gets the bean or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.SystemMessageBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface SystemMsgContract {

    interface IModel {

        void getSystemMsg(int page, BaseObserver<BaseResponse<SystemMessageBean>> observer);

    }

    interface IView extends IBaseView {

        void getSystemMsg(SystemMessageBean result);

        void getSystemMsgError(String result);

    }

    interface IPresenter {

        void getSystemMsg(int page);

    }

}
