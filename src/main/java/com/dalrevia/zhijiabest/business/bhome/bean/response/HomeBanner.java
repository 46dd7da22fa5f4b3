/*
 * Plain data holder for one carousel entry, with getters and setters for cover, url, width and
 * height.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * One picture of the home carousel, with its size and the margin between pages.
 */
public class HomeBanner {
    private String cover;
    private String url;
    /**
     * Width and height are ints that stay 0 when unset.
     */
    private int width;
    private int height;
    /**
     * Set through setPage_margin but never read back in this class, since it has no getter.
     */
    private int page_margin;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPage_margin(int page_margin) {
        this.page_margin = page_margin;
    }
}
