package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMAddCart {
    /**
     * The quantity is passed as a string. The result arrives through callBack.
     */
    void addCart(int skuId, String num, MyCallBack<AddCartBean> callBack);
}
