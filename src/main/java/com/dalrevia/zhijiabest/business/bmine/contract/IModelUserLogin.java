/*
 * Logs in with an openId plus nickname, avatar, gender and type; the callback gets a
 * UserOtherLoginBean or error text.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.UserOtherLoginBean;

public interface IModelUserLogin {

    interface UserLoginCallBack{
        void success(UserOtherLoginBean bean);
        void error(String str);

    }

    void userLogin(String openId, String nickName, String avatar, int gender, int type, UserLoginCallBack userLoginCallBack);
}
