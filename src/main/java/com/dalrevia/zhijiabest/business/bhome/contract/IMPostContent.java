package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostResultBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMPostContent {
    /**
     * Every field is passed as text, including the image list in imgs.
     */
    void postContent(String description, String title, String imgs, String id, String supportGoodsIds, MyCallBack<PostResultBean> callBack);
}
