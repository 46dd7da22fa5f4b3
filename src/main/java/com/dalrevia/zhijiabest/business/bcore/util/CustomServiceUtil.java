/*
 * Opens a Udesk customer-service chat, but only when CheckLoginUtil.checkIsLogin returns false;
 * otherwise that call has already sent the user to LoginActivity. Each entry point gets a token
 * from MD5Util.md5Decode16 applied to the user id string. It then builds a UdeskConfig through
 * init and calls UdeskSDKManager.entryChat with the same token. The goods and order variants also
 * pack their data into a Udesk Product. They add a navigation button with id 1 whose callback
 * sends that product into the chat.
 */
package com.dalrevia.zhijiabest.business.bcore.util;

import android.content.Context;

import cn.udesk.UdeskSDKManager;
import cn.udesk.aac.UdeskViewMode;
import cn.udesk.callback.INavigationItemClickCallBack;
import cn.udesk.config.UdeskConfig;
import cn.udesk.model.NavigationMode;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.MD5Util;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import udesk.core.model.Product;

/**
 * 开启客服系统的工具类
 */
public class CustomServiceUtil {

  public static void startCustomService(Context context) {
    if (!CheckLoginUtil.checkIsLogin(context)) {
      // The same token goes to init, where it fills both sdk_token and customer_token, and to
      // entryChat, so the config and the chat entry identify the user by one value.
      String token = MD5Util.md5Decode16(String.valueOf(CommonContants.USER_ID));
      UdeskConfig udeskConfig = init(context, token).build();
      UdeskSDKManager.getInstance().entryChat(context, udeskConfig, token);
    }
  }

  public static void startGoodsCustomer(Context context, String goodName, String dateTime,
      String img, String sku_ser, int wantPrice) {
    if (!CheckLoginUtil.checkIsLogin(context)) {
      List<NavigationMode> list = new ArrayList<>();
      // 进入会话页面右上角添加导航按钮
      NavigationMode rightmode = new NavigationMode("发送商品信息", 1);
      list.add(rightmode);
      final Product product = new Product();
      product.setImgUrl(img);
      product.setName(goodName);
      List<Product.ParamsBean> params = new ArrayList<>();
      Product.ParamsBean paramsBean0 = new Product.ParamsBean();
      // The int wantPrice is formatted by MyUtils.getPriceTwoDecimal and prefixed with a yen sign
      // to form the first parameter line; the SKU number forms the second.
      paramsBean0.setText("价格：\u00a5 " + MyUtils.getPriceTwoDecimal(wantPrice));
      paramsBean0.setBreakX(true);
      params.add(paramsBean0);
      Product.ParamsBean paramsBean1 = new Product.ParamsBean();
      paramsBean1.setText("编号：" + sku_ser);
      paramsBean1.setBreakX(true);
      params.add(paramsBean1);
      product.setParams(params);
      String token = MD5Util.md5Decode16(String.valueOf(CommonContants.USER_ID));
      UdeskConfig udeskConfig = init(context, token)
          .setNavigations(true, list, new INavigationItemClickCallBack() {
            @Override
            public void callBack(Context context, UdeskViewMode udeskViewMode,
                NavigationMode navigationMode, String s) {
              // The id check ties the callback to the button created with id 1 above. The product
              // is final so the anonymous callback can capture it and send it when the button is
              // tapped, not when the chat opens.
              if (navigationMode.getId() == 1) {
                udeskViewMode.sendProductMessage(product);
              }
            }
          }).build();
      UdeskSDKManager.getInstance().entryChat(context, udeskConfig, token);
    }
  }

  /**
   * Reuses the product card for an order. The address becomes the card name and sms_img its image.
   * com_age and name become its two parameter lines, in that order.
   */
  public static void startCustomService(Context context, String address, String sms_img,
      String name, String com_age, String cid) {
    if (!CheckLoginUtil.checkIsLogin(context)) {
      List<NavigationMode> list = new ArrayList<>();
      // 进入会话页面右上角添加导航按钮
      NavigationMode rightmode = new NavigationMode("发送订单信息", 1);
      list.add(rightmode);
      final Product product = new Product();
      product.setImgUrl(sms_img);
      product.setName(address);
      List<Product.ParamsBean> params = new ArrayList<>();
      Product.ParamsBean paramsBean0 = new Product.ParamsBean();
      paramsBean0.setText(com_age);
      paramsBean0.setBreakX(true);
      params.add(paramsBean0);
      Product.ParamsBean paramsBean1 = new Product.ParamsBean();
      paramsBean1.setText(name);
      paramsBean1.setBreakX(true);
      params.add(paramsBean1);
      product.setParams(params);
      String token = MD5Util.md5Decode16(String.valueOf(CommonContants.USER_ID));
      UdeskConfig udeskConfig = init(context, token)
          .setNavigations(true, list, new INavigationItemClickCallBack() {
            @Override
            public void callBack(Context context, UdeskViewMode udeskViewMode,
                NavigationMode navigationMode, String s) {
              if (navigationMode.getId() == 1) {
                udeskViewMode.sendProductMessage(product);
              }
            }
          }).build();
      UdeskSDKManager.getInstance().entryChat(context, udeskConfig, token);
    }

  }

  /**
   * Returns a builder rather than a built config so callers can add navigation settings before
   * build(). It logs the user id and token under the md5_util tag and fills the default user info
   * map from the CommonContants user fields. It then applies the app's colours, back icon, avatar
   * URL, and survey and push flags.
   */
  private static UdeskConfig.Builder init(Context context, String token) {

    Logger.showLog("md5_util", String.valueOf(CommonContants.USER_ID));

    Logger.showLog("md5_util", token);

    Map<String, String> info = new HashMap<>();
    info.put("sdk_token", token);
    info.put("nick_name", CommonContants.USER_NAME);
    info.put("description", CommonContants.USER_SIGN);
    info.put("cellphone", CommonContants.USER_TEL);
    info.put("customer_token", token);
    UdeskConfig.Builder build = new UdeskConfig.Builder();
    build.setDefaultUserInfo(info)
        .setUdeskTitlebarBgResId(R.color.white)
        .setUdeskTitlebarMiddleTextResId(R.color.c00)
        .setUdeskIMRightTextColorResId(R.color.c00)
        .setUdeskbackArrowIconResId(R.drawable.icon_new_back_black)
        .setCustomerUrl(CommonContants.USER_AVATAR)
        .setUdeskCommityBgResId(R.color.white)
        .setUdeskCommityTitleColorResId(R.color.c00)
        .setUdeskCommitysubtitleColorResId(R.color.c00)
        .setUdeskCommityLinkColorResId(R.color.c00)
        .setUseNavigationSurvy(true)

        .setUserSDkPush(true);
    return build;
  }

}
