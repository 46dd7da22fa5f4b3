package com.dalrevia.zhijiabest.business.bmain.bean.response;

/**
 * The gift pop-up of GET coupon/pop: whether to show it, its image and the page a tap opens.
 */
public class CouponBag {

    private String id;
    private boolean is_show;
    private String image;
    private String url;

    public String getId() {
        return id;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
