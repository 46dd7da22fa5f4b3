package com.dalrevia.zhijiabest.bean;

/**
 * Reply of GET coupon_skus: one page of the goods that a coupon can be used on, each row in the
 * collection list's shape (id, cover, title, desc).
 */
public class CouponSkuBean extends CollectionBean {
}
