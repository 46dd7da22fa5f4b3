package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Reply of adding a comment; its callers only hand it on.
 */
public class CommentBackBean {
}
