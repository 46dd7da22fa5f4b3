/*
 * Receives the cart count as a StringDataBean, or an error message on failure.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;

public interface IVCartCount {
    void getCartCount(StringDataBean stringDataBean);
    void getCartCountError(String msg);
}
