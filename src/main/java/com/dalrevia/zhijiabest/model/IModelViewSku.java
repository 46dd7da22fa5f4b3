/*
 * Contract for loading one SKU by id and token, answering with a ViewSkuBean or a message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.ViewSkuBean;

public interface IModelViewSku {
    void getViewSku(double version, String id,String token,ViewSkuCallBack callBack);

    public interface ViewSkuCallBack{
        void success(ViewSkuBean bean);
        void error(String msg);
    }
}
