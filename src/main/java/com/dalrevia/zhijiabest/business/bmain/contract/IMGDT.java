/*
 * Model side of two reporting calls, each sending a string map and answering with an Integer
 * through MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import java.util.Map;

public interface IMGDT {
    void gdtAdd(Map<String, String> params, MyCallBack<Integer> myCallBack);

    void byteDanceUpload(Map<String, String> params, MyCallBack<Integer> myCallBack);
}
