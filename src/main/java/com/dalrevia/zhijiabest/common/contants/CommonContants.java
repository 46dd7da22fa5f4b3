/*
 * Process-wide static settings: mutable fields for the current user, device IDs, push URL and
 * update state, plus fixed integer codes for comment, like, order, message and login types.
 * Because every field is static, each value is shared across the whole process.
 */
package com.dalrevia.zhijiabest.common.contants;

/**
 * Every member is static. The non-final ones can be reassigned at run time; the final ones are
 * fixed codes.
 */
public class CommonContants {
    //是否打印日志
    public static boolean IS_SHOWLOG = true;
    //是否处于登录状态
    public static boolean IS_LOGIN = true;
    //当前用户的ID
    public static int USER_ID;
    //当前用户的注册时间
    public static long USER_DATE;
    //当前用户的性别
    public static int USER_GENDER;
    //当前用户的token
    public static String USER_TOKEN = "";
    //当前用户的名字
    public static String USER_NAME = "";
    //当前用户的绑定的电话号码
    public static String USER_TEL = "";
    //当前用户的头像
    public static String USER_AVATAR = "";
    //当前用户的签名
    public static String USER_SIGN = "";
    //发现
    public static final int COMMENT_TYPE_FIND = 1;
    //商品
    public static final int COMMENT_TYPE_GOODS = 2;
    //体验
    public static final int COMMENT_TYPE_EXPERIENCE = 3;
    //帖子
    public static final int COMMENT_TYPE_POST = 4;
    //点赞类型-商品
    public static final int LIKE_TYPE_GOODS = 0;
    //点赞类型-发现
    public static final int LIKE_TYPE_FIND = 1;
    //点赞类型-体验
    public static final int LIKE_TYPE_EXPERIENCE = 2;
    //状态——待付款
    public static final int ORDER_PENDING_PAY = 0;
    //状态——待发货
    public static final int ORDER_PENDING_SEND = 1;
    //状态——待收货
    public static final int ORDER_PENDING_RECIVE = 2;
    //状态——已完成
    public static final int ORDER_COMPLETE = 3;
    //状态——已取消
    public static final int ORDER_CANCLE = 4;
    //状态——全部订单
    public static final int ORDER_ALL = 9;
    //状态——待评价
    public static final int ORDER_PENDING_EVALUATE = 6;
    //系统消息ID
    public static final int MESSAGE_SYSTEM = 1;
    //回复消息
    public static final int MESSAGE_REPLY = 2;
    //重试发送时间
    public static final int RETRYSENDCODE = 100;
    //QQ登录
    public static final int LOGIN_QQ = 1;
    //微信登录
    public static final int LOGIN_WECHAT = 0;
    //微博登录
    public static final int LOGIN_WEIBO = 2;
    //登录返回码
    public static final int LOGIN_RESULT_CODE = 10000;
    //微信AppID
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    //客服电话
    public final static String PHONE_NUMBER = "4000000000";
    //微信支付的状态
    public static boolean WX_PAY_STATE;
    //百度统计的DeviceID
    public static String DEVICE_ID = "";
    //极光的DeviceToken
    public static String DEVICE_TOKEN = "";
    //用户ID
    public static String OPENID = "";
    //推送通知的点击地址
    public static String PUSH_URL = "";
    //图片压缩阈值
    public static String IMAGE_THUMB = "";
    //视频的腾讯ID
    public static int VIDEO_APPID = 1257214740;
    //第三方登录类型
    public static int THIRD_TYPE;
    //版本号
    public static double APP_VERSION = 1.5;
    /**
     * String version kept apart from the double APP_VERSION. Their defaults differ (1.5 against
     * "2.0.0"), so code reading one must not assume the other matches.
     */
    public static String APP_VERSION_NEW ="2.0.0";
    //版本号
    public static int SERVER_VERSION_CODE = 1;
    /**
     * Paired with SERVER_VERSION_CODE. Both default to 1, so comparing them before
     * SERVER_VERSION_CODE is assigned finds them equal.
     */
    public static int LOCAL_VERSION_CODE = 1;
    //是否更新
    public static boolean IS_UPDATE = false;
    //是否强制更新
    public static boolean IS_MANDATORY_UPDATE = false;
    //下载地址
    public static String DOWNLOAD_URL = "";
    //更新标题
    public static String UPDATE_TITLE = "";
    //更新内容
    public static String UPDATE_CONTENT = "";
    //更新地址
    public static String UPDATE_URL = "";
    //绑定类型
    public static int BIND_TYPE;
    //存储sessionId
    public static String SESSIONID;
    /**
     * Unlike most strings here, this and SESSIONID start as null rather than an empty string, so
     * readers must handle null until a value is assigned.
     */
    public static String SESSIONIDSIG;
    //深度链接的链接地址
    public static String DEEP_LINKS="";
}
