/*
 * Declares the presenter call that fetches the cart count for a token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPCartCount {
    void getCartCount(String token);
}
