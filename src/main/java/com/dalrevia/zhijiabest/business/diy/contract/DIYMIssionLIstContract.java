/*
 * MVP contract for the DIY mission list, which takes no inputs. Success delivers one
 * DiyMIssionListBean and failure delivers a message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMIssionListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DIYMIssionLIstContract {

    interface IModel {
        /**
         * The observer is the only argument because the request has no parameters.
         */
        void getMissionList(BaseObserver<BaseResponse<DiyMIssionListBean>> observer);
    }

    interface IView extends IBaseView {
        void getMissionList(DiyMIssionListBean bean);

        void getMissionListError(String msg);
    }

    interface IPresenter {
        void getMissionList();
    }
}
