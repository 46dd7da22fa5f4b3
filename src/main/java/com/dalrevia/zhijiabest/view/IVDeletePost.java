/*
 * Post deletion callbacks: a DeletePostBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.DeletePostBean;

public interface IVDeletePost {
    void deletePost(DeletePostBean mDeletePostBean);
    void deletePostError(String s);
}
