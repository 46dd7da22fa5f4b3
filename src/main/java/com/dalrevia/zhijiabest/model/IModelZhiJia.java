package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.ZhiJiaBean;

public interface IModelZhiJia {
    /**
     * Takes a double version and an int page, and reports through successed or failed.
     */
    void getZhiJiaList(double version, int page, String token, ZhiJiaListCallBack callBack);

    public interface ZhiJiaListCallBack{
        void successed(ZhiJiaBean bean);
        void failed(String msg);
    }
}
