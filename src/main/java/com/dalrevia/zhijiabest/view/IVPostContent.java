/*
 * Content post callbacks: a PostResultBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.PostResultBean;

public interface IVPostContent {
    void postContent(PostResultBean mPostResultBean);
    void postContentError(String s);
}
