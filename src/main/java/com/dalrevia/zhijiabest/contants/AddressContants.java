/*
 * Mutable static latitude, longitude and address shared app-wide, starting at zero and an empty
 * string until code assigns them.
 */
package com.dalrevia.zhijiabest.contants;

public class AddressContants {
    public static double LATITUDE = 0;
    public static double LONGITUDE = 0;
    public static String ADDRESS = "";
}
