package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPAddComment {

    /**
     * Same arguments and order as IModelAddComment.addComment, minus the callback.
     */
    void addComment(String content, int enshrineId, int columnId, int postType, String images, String video, int markScore);
}
