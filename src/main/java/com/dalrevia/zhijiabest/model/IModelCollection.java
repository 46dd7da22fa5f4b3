package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.CollectionBean;

public interface IModelCollection {
    /**
     * Requests a page of collection data for the given type and token.
     */
    void getCollection(double version,String token, int page, int type, CollectionCallBack callBack);

    interface CollectionCallBack {
        void success(CollectionBean data);

        void error(String msg);
    }
}
