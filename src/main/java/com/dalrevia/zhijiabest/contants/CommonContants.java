/*
 * Mixes fixed codes for login, message, comment and like types with mutable static state, such as
 * version, update, user session and push settings, that any code may overwrite.
 */
package com.dalrevia.zhijiabest.contants;

/**
 * 常量 配置
 */

public class CommonContants {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final int LOGIN_WECHAT = 1;
    public static final int LOGIN_QQ = 2;
    public static final int LOGIN_WEIBO = 3;
    public static final String PHONE_NUMBER = "4000000000";

    /**
     * These fields are not final, so they are process-wide state that any code can change, and
     * they return to these defaults whenever the process starts.
     */
    public static boolean IS_LOGIN = true;
    public static boolean IS_SHOWLOG = true;
    public static double APP_VERSION = 1.5; //版本号
    public static String APP_VERSION_NEW = "2.0.0"; //版本号
    public static boolean WX_PAY_STATE = false;

    /**
     * The update fields start empty or false, and both version codes start equal at 1.
     */
    public static boolean IS_UPDATE = false;
    public static boolean IS_MANDATORY_UPDATE = false;
    public static String UPDATE_CONTENT = "";
    public static String UPDATE_TITLE = "";
    public static String DOWNLOAD_URL = "";
    public static String UPDATE_URL = "";
    public static int LOCAL_VERSION_CODE = 1;
    public static int SERVER_VERSION_CODE = 1;

    /**
     * Until assigned, the session fields hold empty strings and USER_ID holds 0.
     */
    public static String USER_TOKEN = "";
    public static String USER_AVATAR = "";
    public static String USER_NAME = "";
    public static String USER_SIGN = "";
    public static int USER_ID = 0;

    public static final int MESSAGE_SYSTEM = 1;
    public static final int MESSAGE_REPLY = 2;

    public static String PUSH_URL = "";

    public static int VIDEO_APPID = 0;

    public static final int COMMENT_TYPE_FIND = 1;
    public static final int COMMENT_TYPE_GOODS = 2;
    public static final int COMMENT_TYPE_EXPERIENCE = 3;
    public static final int COMMENT_TYPE_POST = 4;

    /**
     * Like codes are numbered differently from comment codes: goods is 0 here but 2 above, and
     * experience is 2 here but 3 above.
     */
    public static final int LIKE_TYPE_FIND = 1;
    public static final int LIKE_TYPE_GOODS = 0;
    public static final int LIKE_TYPE_EXPERIENCE = 2;
}
