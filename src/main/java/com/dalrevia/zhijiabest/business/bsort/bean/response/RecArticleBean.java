/*
 * Carries an article's id, title, subtitle and cover for display. It has only getters, so the
 * class never changes them.
 */
package com.dalrevia.zhijiabest.business.bsort.bean.response;

/**
 * An article recommended in the Shop tab.
 */
public class RecArticleBean {
    private int id;
    private String title;
    private String subtitle;
    private String cover;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover() {
        return cover;
    }
}
