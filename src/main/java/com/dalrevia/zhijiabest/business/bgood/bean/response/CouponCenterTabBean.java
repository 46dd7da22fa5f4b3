/*
 * One coupon-center tab: an int id and a name, both read-only.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class CouponCenterTabBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
