package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IModelFollow {

    /**
     * Both calls take a user id and a numeric id, and they share one callback.
     */
    void addFollow(String userId, int joinId, CallBack callBack);

    void cancleFollow(String userId, int commentId, CallBack callBack);

    interface CallBack {
        void suucess(BaseResponse baseResponse);

        void error(String error);
    }
}
