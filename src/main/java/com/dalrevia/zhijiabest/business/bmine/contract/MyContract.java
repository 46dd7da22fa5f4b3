/*
 * Groups model, view and presenter interfaces for two separate fetches: user information and
 * MsgCountBean counts. Each presenter method maps to a model call that answers through a
 * BaseObserver, and to a pair of view methods taking the bean or an error string.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bmine.bean.UserInfomationBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.MsgCountBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface MyContract {

    interface IModel {

        void getInformation(BaseObserver<BaseResponse<UserInfomationBean>> observer);

        void getMsgCount(BaseObserver<BaseResponse<MsgCountBean>> observer);

    }

    interface IView extends IBaseView {

        void getInformation(UserInfomationBean result);

        void getInformationError(String result);

        void getMsgCount(MsgCountBean result);

        void getMsgCountError(String result);

    }

    interface IPresenter {

        void getInformation();

        void getMsgCount();

    }

}
