/*
 * Mutable holder for two Strings, an aftersale id and a reason. With no constructor declared, both
 * stay null until their setters assign them.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.param;

public class AfterSaleUpdateBody {
    private String aftersaleId;
    private String reason;

    public String getAftersaleId() {
        return aftersaleId;
    }

    public void setAftersaleId(String aftersaleId) {
        this.aftersaleId = aftersaleId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
