package com.dalrevia.zhijiabest.presenter;

public interface IPAddComment {
    /**
     * Sends a comment. All parameters are passed to the model unchanged and in order.
     */
    void addComment(String token, int cid, int tid, int ccid, String commets, String ios, int replyid);
}
