/*
 * Read-only holder filled from a reply. There are no setters, so its fields change only through
 * deserialization; missing counts stay 0 and a missing likeState stays false.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * An article's counts and like state, and what its share shows.
 */
public class FindInfoBean {
    private String title;
    private String cover;
    private int likeCount;
    private int commentsCount;
    private boolean likeState;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public boolean isLikeState() {
        return likeState;
    }
}
