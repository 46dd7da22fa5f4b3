/*
 * Contract for fetching a GoodsInfoBestBean for one id; version is a String here, not a double as
 * in IModelFindInfo and others.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.GoodsInfoBestBean;

public interface IModelGoodsBest {
    void getGoodsBest(String version,String token,int id,GoodsBestCallBack callBack);

    interface GoodsBestCallBack{
        void success(GoodsInfoBestBean infoBestBean);

        void error(String msg);
    }
}
