/*
 * Presenter contract that requests the cart count; it takes no arguments.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPCartCount {
    void getCartCount();
}
