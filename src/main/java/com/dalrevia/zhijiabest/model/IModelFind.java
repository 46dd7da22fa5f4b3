/*
 * Contract for fetching one page of a FindListBean, reporting it through successed or an error
 * message through failed.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.FindListBean;

public interface IModelFind {
    void getFindList(double verison,int page, String toke,CallBack callBack);
    interface CallBack{
        void successed(FindListBean list);
        void failed(String msg);
    }
}
