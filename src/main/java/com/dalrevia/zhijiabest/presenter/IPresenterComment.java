/*
 * Declares a single call that posts a comment with its invisible flag and image list.
 */
package com.dalrevia.zhijiabest.presenter;

import java.util.List;

public interface IPresenterComment {
    void addComment(double version, int type, String token, String id, String cid, String uid, String name, String content, boolean invisible, List<String> imgList);
}
