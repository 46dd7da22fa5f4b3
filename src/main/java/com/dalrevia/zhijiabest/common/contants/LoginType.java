package com.dalrevia.zhijiabest.common.contants;

/**
 * 登录的类型常量类
 */

public class LoginType {
    //微信
    public static final int WX = 1;
    //QQ
    public static final int QQ = 2;
    //微博
    public static final int WEIBO = 3;
    //手机号登录
    public static final int PHONE = 4;
}
