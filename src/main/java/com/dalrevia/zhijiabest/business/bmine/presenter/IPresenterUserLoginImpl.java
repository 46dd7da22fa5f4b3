/*
 * Sends a login made of open id, nickname, avatar, gender and type to the model, and relays either
 * the returned bean or the error message to the view. Although it extends BasePresenter, it keeps
 * its own view field from the constructor and calls the view through that field rather than
 * through getView().
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserOtherLoginBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IModelUserLogin;
import com.dalrevia.zhijiabest.business.bmine.contract.IPresenterUserLogin;
import com.dalrevia.zhijiabest.business.bmine.contract.IViewUserLogin;
import com.dalrevia.zhijiabest.business.bmine.model.IModelUserLoginImpl;

public class IPresenterUserLoginImpl extends BasePresenter<IViewUserLogin> implements IPresenterUserLogin{
    /**
     * This field, not the base presenter's view, is what both callbacks below call.
     */
    private IViewUserLogin viewUserLogin;
    private IModelUserLogin modelUserLogin;


    public IPresenterUserLoginImpl(IViewUserLogin viewUserLogin) {
        this.viewUserLogin = viewUserLogin;
        modelUserLogin = new IModelUserLoginImpl();
    }

    @Override
    public void userLogin(String openId, String nickName, String avatar, int gender, int type) {
        modelUserLogin.userLogin(openId, nickName, avatar, gender, type, new IModelUserLogin.UserLoginCallBack() {
            @Override
            public void success(UserOtherLoginBean bean) {
                viewUserLogin.userLogin(bean);
            }

            @Override
            public void error(String msg) {
                viewUserLogin.userLoginError(msg);
            }
        });
    }

}
