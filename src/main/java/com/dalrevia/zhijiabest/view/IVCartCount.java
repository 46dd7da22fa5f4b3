/*
 * Cart count callbacks: a StringDataBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.StringDataBean;

public interface IVCartCount {
    void getCartCount(StringDataBean mCartCountBean);
    void getCartCountError(String s);
}
