/*
 * Describes a sale page: title, cart title, image, rule URL, an int total price, two int times and
 * a list of full GoodsInfoResponse entries, so each listed item carries the whole product detail.
 * Everything is read-only.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class GoodsSaleListBean {
    private String title;
    private String cart_title;
    private String image;
    private String rule_url;
    private int total_price;
    private int current_time;
    private int end_time;
    private List<GoodsInfoResponse> list;

    public String getTitle() {
        return title;
    }

    public String getCart_title() {
        return cart_title;
    }

    public String getImage() {
        return image;
    }

    public String getRule_url() {
        return rule_url;
    }

    public int getTotal_price() {
        return total_price;
    }

    public int getCurrent_time() {
        return current_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public List<GoodsInfoResponse> getList() {
        return list;
    }
}
