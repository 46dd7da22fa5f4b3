package com.dalrevia.zhijiabest.business.diy.bean;

/**
 * A background of the free design editor; also posted through EventBus when picked.
 */
public class DIYBgBean {
    private int id;
    private String img_url;

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }
}
