package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPAddCart {
    /**
     * The presenter side of IMAddCart, without the callback. The SKU list stays a string.
     */
    void addCart(int isLogin, String skuList);
}
