package com.dalrevia.zhijiabest.business.bmain.contract;

public interface IModelCheckToken {
    /**
     * version is a double here, and the callback reports whether the token is outdated.
     */
    void checkToken(double version, String token, String useragent, CheckTokenCallBack checkTokenCallBack);

    interface CheckTokenCallBack {
        void success(boolean outdate);

        void error(String msg);
    }
}
