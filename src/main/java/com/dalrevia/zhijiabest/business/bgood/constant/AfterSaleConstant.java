/*
 * Groups public static String constants for after-sale values; the class has no methods or state,
 * so callers read the fields directly.
 */
package com.dalrevia.zhijiabest.business.bgood.constant;

public class AfterSaleConstant {

    public static final String COVER = "COVER";
    public static final String FROMTYPE = "FROMTYPE";
    public static final String ORDERID = "ORDERID";
    public static final String AFTERSALEID = "";

    public static final String SKUID = "SKUID";
    public static final String AFTERSALESUCCESSINFO = "AFTERSALESUCCESSINFO";
}
