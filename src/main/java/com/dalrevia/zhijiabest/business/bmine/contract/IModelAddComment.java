package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;

public interface IModelAddComment {

    interface CallBack{
        void success(ObjectCodeBean bean);
        void error(String str);
    }

    /**
     * enshrineId, columnId and postType are adjacent ints, so a swapped id still compiles.
     */
    void addComment(String content, int enshrineId, int columnId, int postType, String images, String video, int markScore, CallBack callBack);
}
