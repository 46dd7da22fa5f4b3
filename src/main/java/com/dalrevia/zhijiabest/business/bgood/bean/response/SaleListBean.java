/*
 * Pairs an int total_price with a list of GoodsInfoResponse items; no code here ties the total to
 * the list.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class SaleListBean {
    private int total_price;
    private List<GoodsInfoResponse> list;

    public int getTotal_price() {
        return total_price;
    }

    public List<GoodsInfoResponse> getList() {
        return list;
    }
}
