/*
 * Describes one coupon offer: a type, a double value, a minimum, a receivable flag, the goods or
 * category it covers and a coupon state.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class CouponCenterTopBean {
    private int id;
    private int type;
    private double info;
    private int min;
    private int receivable;
    private int goods_id;
    private int category_id;
    private int category_level;
    private String category_name;
    private int coupon_state;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public double getInfo() {
        return info;
    }

    public int getMin() {
        return min;
    }

    public int getReceivable() {
        return receivable;
    }

    /**
     * receivable is the only field with a setter, so it is the one value a holder can change after
     * the bean is filled.
     */
    public void setReceivable(int receivable) {
        this.receivable = receivable;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getCategory_level() {
        return category_level;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCoupon_state() {
        return coupon_state;
    }
}
