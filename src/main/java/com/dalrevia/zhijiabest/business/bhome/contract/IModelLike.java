/*
 * Model call that posts a like request for an item, with isLike and type passed as integer flags,
 * and reports an IntDataBean through MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectDataBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IModelLike {
    void addLike(String token, int itemId, int isLike, int type, MyCallBack<IntDataBean> callBack);

    interface CallBack {
        void suucess(ObjectDataBean baseResponse);

        void error(String error);
    }
}
