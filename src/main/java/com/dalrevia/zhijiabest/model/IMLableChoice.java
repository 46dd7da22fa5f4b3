package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.bean.LableChoiceBean;
import com.dalrevia.zhijiabest.bean.SelectLableBean;

/**
 * Both lookups take keyword as a single String and answer through MyCallBack.
 */
public interface IMLableChoice {
    void getLableChoice(String token, String keyword, MyCallBack<LableChoiceBean> callBack);

    void getSelectLable(String token, String keyword, MyCallBack<SelectLableBean> callBack);
}
