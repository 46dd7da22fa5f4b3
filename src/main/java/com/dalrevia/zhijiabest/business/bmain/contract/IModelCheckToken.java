package com.dalrevia.zhijiabest.business.bmain.contract;

public interface IModelCheckToken {
    /**
     * id is a double here, and the callback reports whether the token is outdated.
     */
    void checkToken(double id, String token, String keepToken, CheckTokenCallBack checkTokenCallBack);

    interface CheckTokenCallBack {
        void success(boolean outdate);

        void error(String msg);
    }
}
