/*
 * Presenter call that starts loading for the given ids string.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPCountHome {
    void getCountHome(String ids);
}
