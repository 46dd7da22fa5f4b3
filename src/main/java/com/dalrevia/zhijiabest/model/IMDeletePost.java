/*
 * Contract for deleting the post with a given id under a token, reporting a DeletePostBean or an
 * error.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.bean.DeletePostBean;

public interface IMDeletePost {
    void deletePost(String token, int id, MyCallBack<DeletePostBean> callBack);
}
