/*
 * Declares the model contract for loading the details of one case by id, with a nested callback
 * that receives either the ZhiJiaInfoBean or an error message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.ZhiJiaInfoBean;

/**
 * 首页精彩案例详情model
 */
public interface IModelZhiJiaInfo {
    void getZhiJiaInfo(double version, String token, int zhiJiaId, ZhiJiaInfoCallBack callBack);

    interface ZhiJiaInfoCallBack{
        void error(String msg);
        void success(ZhiJiaInfoBean bean);
    }
}
