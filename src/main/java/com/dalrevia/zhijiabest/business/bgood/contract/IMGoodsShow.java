/*
 * Model contract that fetches goods-show data for an int id and delivers it as a GoodsShowBean
 * through MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsShowBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMGoodsShow {
    void getGoodsShow(int id, MyCallBack<GoodsShowBean> callBack);
}
