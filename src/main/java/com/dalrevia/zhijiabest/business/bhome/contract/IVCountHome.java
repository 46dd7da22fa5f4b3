/*
 * View callbacks that receive the ids result as a plain String, or an error.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IVCountHome {
    void getCountHome(String data);

    void getCountHomeError(String error);
}
