package com.dalrevia.zhijiabest.common.contants;

/**
 * 广点通的常量类
 */

public class GDTContants {
    //广点通的启动应用行为
    public final static String START_APP = "START_APP";
    //广点通的注册行为
    public final static String REGISTER = "REGISTER";
    //广点通的交易行为
    public final static String COMPLETE_ORDER = "COMPLETE_ORDER";
    //广点通的激活应用
    public final static String ACTIVATE_APP = "ACTIVATE_APP";
}
