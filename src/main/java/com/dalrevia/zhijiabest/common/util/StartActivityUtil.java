/*
 * Turns route strings of the form Name or Name?key=value into activity launches. The public entry
 * points split the string at the first '?' and keep only the text after the first '=' as one
 * value. They pass name and value to checkName, which picks the target screen and extras by name,
 * or to checkWebName, which always opens NewWebActivity. Any exception while parsing or launching,
 * such as a non-numeric id, is printed and swallowed, so a bad route opens nothing.
 */
package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CustomServiceUtil;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpHomeDetailActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.AfterSaleActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MakeUpActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyCouponActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyOrderActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.SpikeActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.UserFollowActivity;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivityUtil {
    /**
     * Launches using the caller's context as is; a null or empty target does nothing. Example:
     * 'GoodsDetail?id=12' gives name 'GoodsDetail' and value '12'. With several parameters,
     * 'X?a=1&b=2' gives value '1&b=2'.
     */
    public static void startTo(Context context, String target) {
        try {
            if (target != null && !"".equals(target)) {
                Log.d("StartActivityUtil", "startTo: " + target);
                Intent intent = new Intent();
                if (target.indexOf("?") != -1) {
                    String name = target.substring(0, target.indexOf("?"));
                    String vals = target.substring(target.indexOf("?") + 1, target.length());
                    // If the query has no '=', indexOf returns -1 and the +1 turns the whole query
                    // into the value.
                    checkName(intent, context, name, vals.substring(vals.indexOf("=") + 1, vals.length()));
                } else {
                    checkName(intent, context, target, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens any target in NewWebActivity and ignores the name before '?'. isBackToMain is
     * forwarded as an extra for that screen to read.
     */
    public static void startToWeb(Context context, String target, boolean isBackToMain) {
        try {
            if (target != null && !"".equals(target)) {
                Log.d("StartActivityUtil", "startTo: " + target);
                Intent intent = new Intent();
                if (target.indexOf("?") != -1) {
                    String vals = target.substring(target.indexOf("?") + 1, target.length());
                    checkWebName(intent, context, isBackToMain, vals.substring(vals.indexOf("=") + 1, vals.length()));
                } else {
                    checkWebName(intent, context, isBackToMain, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void checkWebName(Intent intent, Context context, boolean isBackToMain, String value) {
        // The length check keeps substring(0, 4) from throwing on values shorter than four
        // characters; those, including the empty value, go to the else branch. Values starting
        // with 'http' (so also 'https') are used as the full URL. Anything else, such as
        // 'h5/help', becomes BASE_URL + 'h5/help'.
        if (value.length() > 3) {
            if ("http".equals(value.substring(0, 4))) {
                intent.setClass(context, NewWebActivity.class);
                intent.putExtra("url", value);
                intent.putExtra("isBackToMain", isBackToMain);
                context.startActivity(intent);
            } else {
                intent.setClass(context, NewWebActivity.class);
                intent.putExtra("url", UrlContants.BASE_URL + value);
                intent.putExtra("isBackToMain", isBackToMain);
                context.startActivity(intent);
            }
        } else {
            intent.setClass(context, NewWebActivity.class);
            intent.putExtra("url", UrlContants.BASE_URL + value);
            intent.putExtra("isBackToMain", isBackToMain);
            context.startActivity(intent);
        }
    }

    /**
     * Parses like startTo(Context, String) and adds FLAG_ACTIVITY_NEW_TASK on request; Android
     * needs that flag when the context is not an Activity. A null isNewTask fails on unboxing, and
     * the catch absorbs it like any other error.
     */
    public static void startTo(Context context, String target, Boolean isNewTask) {
        try {
            if (target != null && !"".equals(target)) {
                Intent intent = new Intent();
                if (isNewTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (target.indexOf("?") != -1) {
                    String name = target.substring(0, target.indexOf("?"));
                    String vals = target.substring(target.indexOf("?") + 1, target.length());
                    checkName(intent, context, name, vals.substring(vals.indexOf("=") + 1, vals.length()));
                } else {
                    checkName(intent, context, target, "");
                }
                Log.d("StartActivityUtil", "startTo: " + target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the route name; names with no matching case reach default and open nothing.
     * The passed-in intent carries any flag set by startTo, except in branches that build their
     * own Intent.
     */
    private static void checkName(Intent intent, Context context, String name, String value) {
        switch (name) {
            case "UserDetail":
                intent.setClass(context, OtherUserDetailActivity.class);
                // Integer.parseInt throws on an empty or non-numeric value; the caller's catch
                // absorbs it before startActivity runs, as in the other numeric-id branches.
                intent.putExtra("user_id", Integer.parseInt(value));
                context.startActivity(intent);

                break;
            case "GoodsDetail":
                intent.setClass(context, GoodsInfoNewActivity.class);
                intent.putExtra("id", Integer.parseInt(value));
                context.startActivity(intent);
                break;
            case "WebView": //打开H5页面
                // Same URL rule as checkWebName, without the isBackToMain extra.
                if (value.length() > 3) {
                    if ("http".equals(value.substring(0, 4))) {
                        intent.setClass(context, NewWebActivity.class);
                        intent.putExtra("url", value);
                        context.startActivity(intent);
                    } else {
                        intent.setClass(context, NewWebActivity.class);
                        intent.putExtra("url", UrlContants.BASE_URL + value);
                        context.startActivity(intent);
                    }
                } else {
                    intent.setClass(context, NewWebActivity.class);
                    intent.putExtra("url", UrlContants.BASE_URL + value);
                    context.startActivity(intent);
                }
                break;
            case "ForumDetail":
                intent.setClass(context, PostDetailActivity.class);
                intent.putExtra("id", Integer.parseInt(value));
                context.startActivity(intent);
                break;
            case "VideoDetail":
                intent.setClass(context, PostVideoActivity.class);
                intent.putExtra("id", Integer.parseInt(value));
                context.startActivity(intent);
                break;
            case "TopicDetail":
                intent.setClass(context, NewWebActivity.class);
                // The value is appended to TOPIC_URL unchanged, with no encoding.
                intent.putExtra("url", UrlContants.TOPIC_URL + value);
                context.startActivity(intent);
                break;
            case "HomeDetail":
                intent.setClass(context, ExpHomeDetailActivity.class);
                intent.putExtra("id", Integer.parseInt(value));
                context.startActivity(intent);
                break;
            case "DIYDetail":
                intent.setClass(context, PostDetailActivity.class);
                intent.putExtra("id", Integer.parseInt(value));
                // Opens the same screen as ForumDetail; only the type extra 7 tells the two apart.
                intent.putExtra("type", 7);
                context.startActivity(intent);
                break;
            case "InspirationDetail":

                break;
            case "BrandDetail":
                break;
            case "TimerBuyDetail":
                break;
            case "LevelDiscountDetail":
                intent.setClass(context, MakeUpActivity.class);
                // activity_id is passed as the raw string, not parsed.
                intent.putExtra("activity_id", value);
                context.startActivity(intent);
                break;
            case "ArticleDetail":
                intent.setClass(context, FindListWebViewActivity.class);
                // CommonContants.USER_TOKEN is read at launch time and appended as a token
                // parameter after the value.
                intent.putExtra("url", UrlContants.FINDLIST_URL + value + "&token=" + CommonContants.USER_TOKEN);
                context.startActivity(intent);
                break;
            case "MainPage":
                // The value's length picks the screen. Two or more characters, such as '35', open
                // SpikeActivity with activity_id '35'. Exactly one character, such as '2', opens
                // MainActivity with home_tab 2. An empty value opens MainActivity with no tab
                // extra, so a one-digit activity id also lands on MainActivity.
                if (value.length() > 1) {
                    intent.setClass(context, SpikeActivity.class);
                    intent.putExtra("activity_id", value);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, MainActivity.class);
                    if (value.length() > 0) {
                        intent.putExtra("home_tab", Integer.parseInt(value));
                    }
                    context.startActivity(intent);
                }
                break;
            case "MyCouponCenter":
                intent.setClass(context, MyCouponActivity.class);
                context.startActivity(intent);
                break;
            case "MyCoupons":
                intent.setClass(context, MyCouponActivity.class);
                context.startActivity(intent);
                break;
            case "OrderList":
                intent.setClass(context, MyOrderActivity.class);
                // Maps an order status code to the MyOrderActivity tab index: pending pay 1,
                // pending send 2, pending receive 3, pending evaluate 4, complete 5, and all or
                // any unknown code 0.
                switch (Integer.parseInt(value)) {
                    case CommonContants.ORDER_PENDING_PAY:
                        intent.putExtra("index", 1);
                        break;
                    case CommonContants.ORDER_PENDING_SEND:
                        intent.putExtra("index", 2);
                        break;
                    case CommonContants.ORDER_PENDING_RECIVE:
                        intent.putExtra("index", 3);
                        break;
                    case CommonContants.ORDER_COMPLETE:
                        intent.putExtra("index", 5);
                        break;
                    case CommonContants.ORDER_PENDING_EVALUATE:
                        intent.putExtra("index", 4);
                        break;
                    case CommonContants.ORDER_ALL:
                        intent.putExtra("index", 0);
                        break;
                    default:
                        intent.putExtra("index", 0);
                        break;
                }
                context.startActivity(intent);

                break;
            case "aftersalesList":
                //售后申请
                intent.setClass(context, AfterSaleActivity.class);
                context.startActivity(intent);
                break;
            // Expects JSON of the form {"name": fully qualified activity class, "values":
            // {extras}}. The class is loaded with Class.forName, and each entry in values becomes
            // an extra of matching type. Parse and lookup errors are printed here, and nothing
            // starts.
            case "AnyView":
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    intent.setClass(context, Class.forName(jsonObject.getString("name")));
                    JSONObject object = jsonObject.getJSONObject("values");
                    String key;
                    Iterator<String> keys = object.keys();
                    while (keys.hasNext()) {
                        key = keys.next();
                        // org.json gives Integer, Long or Double for numbers and String or Boolean
                        // for the rest. Nested objects, arrays and JSON null match no branch and
                        // are dropped.
                        Object values = object.get(key);
                        if (values instanceof Integer) {
                            intent.putExtra(key, (int) values);
                        } else if (values instanceof String) {
                            intent.putExtra(key, (String) values);
                        } else if (values instanceof Double) {
                            intent.putExtra(key, (double) values);
                        } else if (values instanceof Float) {
                            intent.putExtra(key, (float) values);
                        } else if (values instanceof Long) {
                            intent.putExtra(key, (long) values);
                        } else if (values instanceof Boolean) {
                            intent.putExtra(key, (boolean) values);
                        }
                    }
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "UserRelation":
                try {
                    intent.setClass(context, UserFollowActivity.class);
                    // Expects integer fields type and user_id; a missing or non-numeric field
                    // throws JSONException, and nothing starts.
                    JSONObject object = new JSONObject(value);
                    intent.putExtra("type", object.getInt("type"));
                    intent.putExtra("user_id", object.getInt("user_id"));
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case "UdeskPush":
                // Hands off to the customer-service helper; the prepared intent is not used.
                CustomServiceUtil.startCustomService(context);

                break;
            case "GoodsClassFeed":/*商品分类跳转*/
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String titleName = jsonObject.getString("titleName");
                    int id = jsonObject.getInt("id");
                    int isAll = jsonObject.getInt("is_all");
                    int index;
                    // is_all 1 selects fromType 3 and any other value selects fromType 1; both
                    // open a level-2 category.
                    if (isAll == 1) {
                        index = 3;
                    } else {
                        index = 1;
                    }
                    Cate cate = new Cate();
                    cate.setId(id);
                    cate.setFromType(index);
                    cate.setLevel(2);
                    cate.setSecName(titleName);
                    // A fresh Intent is built here, so FLAG_ACTIVITY_NEW_TASK from startTo(…,
                    // true) does not reach this launch.
                    Intent intent1 = new Intent(context, MallSoftDetailActivity.class);
                    intent1.putExtra(MallContatns.MALLSECCATE, cate);
                    context.startActivity(intent1);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "SceneFeed":/*场景分类跳转*/
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String titleName = jsonObject.getString("titleName");
                    int id = jsonObject.getInt("id");

                    Cate cate = new Cate();
                    cate.setId(id);
                    // Scene routes use fromType 2 at level 1 and set both name and secName to
                    // titleName.
                    cate.setFromType(2);
                    cate.setLevel(1);
                    cate.setSecName(titleName);
                    cate.setName(titleName);
                    Intent intent1 = new Intent(context, MallSoftDetailActivity.class);
                    intent1.putExtra(MallContatns.MALLSECCATE, cate);
                    context.startActivity(intent1);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
