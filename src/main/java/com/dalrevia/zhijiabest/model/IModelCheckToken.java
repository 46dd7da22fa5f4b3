package com.dalrevia.zhijiabest.model;

public interface IModelCheckToken {
    /**
     * Checks token with useragent; success carries a boolean and error a message.
     */
    void checkToken(double version,String token, String useragent, CheckTokenCallBack callBack);

    interface CheckTokenCallBack {
        void success(boolean outDate);

        void error(String msg);
    }
}
