/*
 * A recommended product for coupon screens: id, name, cover image, int sale and original prices,
 * and a list of LabMark labels, all read-only; label stays null unless filled.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class CouponRecommendBean {
    private int id;
    private String name;
    private String cover;
    private int price_sale;
    private int price_original;
    private List<LabMark> label;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getPrice_sale() {
        return price_sale;
    }

    public int getPrice_original() {
        return price_original;
    }

    public List<LabMark> getLabel() {
        return label;
    }
}
