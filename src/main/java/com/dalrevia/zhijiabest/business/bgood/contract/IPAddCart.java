package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPAddCart {
    /**
     * The presenter side of IMAddCart, without the callback. The quantity stays a string.
     */
    void addCart(int skuId, String num);
}
