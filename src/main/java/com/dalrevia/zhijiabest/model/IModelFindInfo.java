/*
 * Contract for fetching the FindInfoBean for one id under a token, or an error message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.FindInfoBean;

public interface IModelFindInfo {
    void getFindInfo(double version,String token, int id, FindInfoCallBack callBack);
    interface FindInfoCallBack{
        void success(FindInfoBean info);

        void error(String msg);
    }
}
