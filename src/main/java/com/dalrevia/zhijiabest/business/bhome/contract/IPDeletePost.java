/*
 * Presenter call that starts deleting a post identified by id and type.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPDeletePost {
    void deletePost(int postId, int postType);
}
