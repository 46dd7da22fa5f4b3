package com.dalrevia.zhijiabest.model;

public interface IModelCheckToken {
    /**
     * Checks token against userId; success carries a boolean and error a code.
     */
    void checkToken(double version,String token, String userId, CheckTokenCallBack callBack);

    interface CheckTokenCallBack {
        void success(boolean isSuccess);

        void error(String code);
    }
}
