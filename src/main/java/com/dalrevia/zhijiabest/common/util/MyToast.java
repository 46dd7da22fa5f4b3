package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrevia.zhijiabest.R;

/**
 * 自定义样式的吐司。The typed calls pass "" for the usual text of their type, or a text of their
 * own.
 */
public class MyToast {

    /**
     * By type: 1 liked, 2 followed, 3 added to the cart, 4 failed, 5 collected.
     */
    private static final String[] TYPE_TEXTS = {"", "点赞成功", "关注成功", "加入购物车成功", "操作失败", "收藏成功"};
    /**
     * Of the wide toast of the design screens: 2 saved, 3 published, 4 saved to the album.
     */
    private static final String[] WIDER_TEXTS = {"", "", "保存成功", "发布成功", "已保存到相册"};

    public static void showToast(Context context, String msg) {
        show(context, msg, Gravity.BOTTOM, 0);
    }

    public static void showToast(Context context, String msg, int type) {
        show(context, textOf(msg, TYPE_TEXTS, type), Gravity.CENTER, 0);
    }

    public static void showWiderToast(Context context, String msg, int type) {
        show(context, textOf(msg, WIDER_TEXTS, type), Gravity.CENTER, DensityUtil.dip2px(context, 200));
    }

    public static void showScreenCenterToast(Context context, String msg) {
        show(context, msg, Gravity.CENTER, 0);
    }

    private static String textOf(String msg, String[] texts, int type) {
        if (!TextUtils.isEmpty(msg) || type < 0 || type >= texts.length) {
            return msg;
        }
        return texts[type];
    }

    private static void show(Context context, String msg, int gravity, int minWidth) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_toast_layout, null);
        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(msg);
        textView.setMinWidth(minWidth);
        Toast toast = new Toast(context);
        toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : DensityUtil.dip2px(context, 80));
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
