package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.ZhiJiaBean;

public interface IModelZhiJia {
    /**
     * Takes both a double version and an int ver, and reports through successed or failed.
     */
    void getZhiJiaList(double version, int ver, String token, ZhiJiaListCallBack callBack);

    public interface ZhiJiaListCallBack{
        void successed(ZhiJiaBean bean);
        void failed(String msg);
    }
}
