package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET order_count: the number of the user's orders pending payment, awaiting receipt and
 * completed, in that order.
 */
public class OrderCountBean {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
