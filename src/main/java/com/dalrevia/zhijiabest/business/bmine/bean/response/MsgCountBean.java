/*
 * Holds five int message counters, each with a plain getter and setter that do no checking. Any
 * counter never set reads as 0.
 */
package com.dalrevia.zhijiabest.business.bmine.bean.response;

public class MsgCountBean {
    /**
     * total_count is stored as given. Nothing here computes it from the other four counts or
     * checks it against them.
     */
    private int total_count;
    private int follower_count;
    private int favorites_count;
    private int comment_count;
    /**
     * Every setter accepts any int, including negatives, and overwrites the previous value.
     */
    private int helper_count;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public int getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(int favorites_count) {
        this.favorites_count = favorites_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getHelper_count() {
        return helper_count;
    }

    public void setHelper_count(int helper_count) {
        this.helper_count = helper_count;
    }
}
