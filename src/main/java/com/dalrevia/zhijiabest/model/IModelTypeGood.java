/*
 * Contract for one page of goods of a given sort type, reported through successed or failed.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeGoodsBean;

public interface IModelTypeGood {
    void getSortGoodsList(double version,int page,int type,String token, SortGoodCallBack callBack);

    public interface SortGoodCallBack{
        void successed(SortTypeGoodsBean bean);
        void failed(String msg);
    }
}
