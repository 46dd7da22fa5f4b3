/*
 * Describes one coupon offered after payment, with its type, info, receivable code and show flag.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class AfterPayCouponBean {
    private int id;
    private String title;
    private int type;
    /**
     * A double whose reading depends on type. In the coupon adapters, type 1 scales info by 10 and
     * other types format it as a price.
     */
    private double info;
    private int receivable;
    private boolean is_show;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public double getInfo() {
        return info;
    }

    public int getReceivable() {
        return receivable;
    }

    public boolean isIs_show() {
        return is_show;
    }
}
