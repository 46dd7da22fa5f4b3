package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMAddCart {
    /**
     * The SKU list is passed as a string. The result arrives through callBack.
     */
    void addCart(int isLogin, String skuList, MyCallBack<AddCartBean> callBack);
}
