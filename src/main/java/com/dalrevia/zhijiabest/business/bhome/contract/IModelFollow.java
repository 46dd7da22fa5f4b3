package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IModelFollow {

    /**
     * Both calls take a token and a user id, and they share one callback.
     */
    void addFollow(String token, int userId, CallBack callBack);

    void cancleFollow(String token, int userId, CallBack callBack);

    interface CallBack {
        void suucess(BaseResponse baseResponse);

        void error(String error);
    }
}
