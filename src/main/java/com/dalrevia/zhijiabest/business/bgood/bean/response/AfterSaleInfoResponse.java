/*
 * Holds one after-sale record as parsed from a reply. It has getters only and gives the order, the
 * reason, the refund and freight amounts, the goods count and cover, and the list of SKUs.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class AfterSaleInfoResponse {
    private String order_id;
    /**
     * A long, so values beyond the int range fit without overflow.
     */
    private long create_time;
    private String reason;
    private float refund_price;
    private int freight_price;
    private int goods_count;
    private String goods_cover;
    /**
     * Null, not empty, when the reply omits the key.
     */
    private List<SkusBean> skus;

    public String getOrder_id() {
        return order_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getReason() {
        return reason;
    }

    public float getRefund_price() {
        return refund_price;
    }

    public int getFreight_price() {
        return freight_price;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }
}
