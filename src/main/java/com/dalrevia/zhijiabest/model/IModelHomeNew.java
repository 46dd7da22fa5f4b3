package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.HomeNewBean;

public interface IModelHomeNew {
    interface HomeNewCallBack {
        void success(HomeNewBean homeNewBean);
        void error(String errorMsg);
    }

    /**
     * version is taken as a String and forwarded as given.
     */
    void getHomeNew(String version,String token,HomeNewCallBack callBack);

}
