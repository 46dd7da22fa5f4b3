/*
 * Holds one shared string constant whose value matches its own name.
 */
package com.dalrevia.zhijiabest.business.bhome.constant;

public class HomeConstant {

    /*
     * 原始数据
     */
    public static final String PRODUCTCATEGORY_GOODS = "PRODUCTCATEGORY_GOODS"; //商品分类

}
