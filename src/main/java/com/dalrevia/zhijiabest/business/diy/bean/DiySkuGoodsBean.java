/*
 * Holds the fields of one goods entry: id, name, cover, spot flag, price and a unique id.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

public class DiySkuGoodsBean {

    private int id;
    private String name;
    private String cover;
    private boolean is_spot;
    private int price;
    private int uniqueId;
}
