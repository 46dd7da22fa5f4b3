/*
 * Declares a sign-in post that takes no request values: the presenter method has no parameters,
 * the model method takes only an observer of BaseResponse<SingInBean>, and the view gets the bare
 * SingInBean.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SingInBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface SignInContract {
    interface IView extends IBaseView {
        void postSignIn(SingInBean response);

        void postSignInError(String msg);
    }

    interface IPresenter {
        void postSignIn();
    }

    interface IModel {
        void postSignIn(BaseObserver<BaseResponse<SingInBean>> observer);
    }
}
