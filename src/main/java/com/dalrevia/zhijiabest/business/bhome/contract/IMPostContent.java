package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostResultBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMPostContent {
    /**
     * Every field is passed as text, including the image list in images.
     */
    void postContent(String token, String content, String images, String location, String position, MyCallBack<PostResultBean> callBack);
}
