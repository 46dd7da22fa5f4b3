/*
 * Model-side call that sends profile fields, a phone number and an int code, with a ResultCodeBean
 * reported through the callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMImportInfo {

    void importInfo(String openid, String avatar, int gender, String nickname, int type, String tel, int code, MyCallBack<ResultCodeBean> callBack);
}
