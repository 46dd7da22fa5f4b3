/*
 * Contract for loading the bottom recommendation list by token and type, reported through a
 * generic MyCallBack.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.bean.RecommandBottomBean;

public interface IModelRecommandBottom {

    void getHomeRecommandBottom(String token, int type, MyCallBack<RecommandBottomBean> callBack);

}
