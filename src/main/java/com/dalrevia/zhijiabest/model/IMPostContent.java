/*
 * Contract for submitting a post made of a description and content, with an optional location and
 * position, answered with a PostResultBean.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.bean.PostResultBean;

public interface IMPostContent {
    void postContent(String token, String desc, String content, String location, String position, MyCallBack<PostResultBean> callBack);
}
