/*
 * Holds the reply to an after-sale update: its id, the reason and the refund price, all with
 * getters only.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class AfterSaleUpdate {
    private String aftersale_id;
    private String reason;
    private float refund_price;

    public String getAftersale_id() {
        return aftersale_id;
    }

    public String getReason() {
        return reason;
    }

    public float getRefund_price() {
        return refund_price;
    }
}
