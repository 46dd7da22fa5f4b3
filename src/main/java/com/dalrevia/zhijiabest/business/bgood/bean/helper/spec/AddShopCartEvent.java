/*
 * Mutable holder for one String, sku_list, which is supplied at construction and can be read or
 * replaced through its getter and setter.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.helper.spec;

public class AddShopCartEvent {
    private String sku_list;

    public String getSku_list() {
        return sku_list;
    }

    public void setSku_list(String sku_list) {
        this.sku_list = sku_list;
    }

    public AddShopCartEvent(String sku_list) {
        this.sku_list = sku_list;
    }
}
