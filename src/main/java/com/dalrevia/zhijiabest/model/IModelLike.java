/*
 * Declares addLike, which reports through the shared MyCallBack typed with IntDataBean; the nested
 * CallBack is declared alongside it.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.bean.IntDataBean;
import com.dalrevia.zhijiabest.bean.ObjectDataBean;

public interface IModelLike {

    interface CallBack{
        void suucess(ObjectDataBean dataBean);
        void error(String msg);
    }

    void addLike(String token, int itemid, int islike,int type, MyCallBack<IntDataBean> callBack);
}
