/*
 * Model calls that look up label choices by keyword, each also taking a token and returning a
 * different bean type through its own MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LableChoiceBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.SelectLableBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMLableChoice {
    void getLableChoice(String token, String keyword, MyCallBack<LableChoiceBean> callBack);

    void getSelectLable(String token, String keyword, MyCallBack<SelectLableBean> callBack);
}
