/*
 * Pairs an order_id with that order's line items as package-level SkusBean objects; both are
 * read-only.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class OrderWaitEvaluateBean {
    private String order_id;
    private List<SkusBean> skus;

    public String getOrder_id() {
        return order_id;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }
}
