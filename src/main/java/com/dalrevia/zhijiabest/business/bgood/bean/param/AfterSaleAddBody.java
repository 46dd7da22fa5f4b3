/*
 * Collects the fields of an after-sale request through setters alone. The class has no getters, so
 * its private values can only be read by reflection, for instance when it is serialized. Fields
 * left unset keep Java defaults: null, 0 or 0.0f.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.param;

public class AfterSaleAddBody {
    private int type;
    private String orderId;
    private float refundPrice;
    private String skuId;
    private String reason;
    private String desc;
    private String aftersale_id;
    private String[] imgs;
    private int is_confirm;

    public void setType(int type) {
        this.type = type;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundPrice(float refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAftersale_id(String aftersale_id) {
        this.aftersale_id = aftersale_id;
    }

    /**
     * Stores the caller's array reference as given, so later changes to that array show in this
     * body.
     */
    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public void setIs_confirm(int is_confirm) {
        this.is_confirm = is_confirm;
    }
}
