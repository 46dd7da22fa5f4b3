/*
 * Declares two loads for the sort screens, a type list and the main type data. Each has its own
 * callback that reports with successed and failed rather than success and error.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeListBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;

public interface IModelSort {
    void getSortTypeList(double version,String token, SortTypeListCallBack callback);
    void getSortTypeMain(double version,String token, SortTypeMainCallBack callBack);

    public interface SortTypeListCallBack{
        void successed(SortTypeListBean bean);
        void failed(String msg);
    }
    public interface SortTypeMainCallBack{
        void successed(SortTypeMainBean bean);
        void failed(String msg);
    }
}
