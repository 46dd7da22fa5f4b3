package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * Reply of publishing a post; code 0 means it was stored.
 */
public class PostResultBean {
    private int code;

    public int getCode() {
        return code;
    }
}
