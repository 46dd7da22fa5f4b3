/*
 * Holds a reply's author nickname and text. It has getters only, so nothing in it changes them.
 */
package com.dalrevia.zhijiabest.business.breuse.bean.response;

/**
 * A reply to a review.
 */
public class Reply {
    private String nickname;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
