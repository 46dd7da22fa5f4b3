/*
 * Model call that takes an ids string and delivers a String result through MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMCountHome {
    void getCountHome(String ids, MyCallBack<String> callBack);
}
