/*
 * Process-wide mutable statics for the current address and coordinates.
 */
package com.dalrevia.zhijiabest.common.contants;

public class AddressContants {
    //当前的国家、省、市、区县
    public static String ADDRESS = "";
    //当前的经度、纬度
    public static double LATITUDE;
    public static double LONGITUDE;
}
