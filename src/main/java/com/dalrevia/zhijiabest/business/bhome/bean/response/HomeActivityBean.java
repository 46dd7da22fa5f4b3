package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * An activity picture of the home feed; type is its link type.
 */
public class HomeActivityBean {
    private String image;
    private int type;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
