/*
 * Shows text toasts. showToast and showShortToast reuse one shared Toast: the first call creates
 * it, and later calls replace its text and duration and show it again, so a new message replaces
 * the old one rather than queuing. showMyToast builds a fresh centered toast from a custom layout
 * each time. Every toast shown is also passed to VdsAgent.showToast.
 */
package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;

/**
 * 避免吐司多次出现
 */
public class ToastUtil {
    /**
     * Created with the context of the first call and kept in this static field; contexts passed
     * later are only used by showMyToast.
     */
    private static Toast mToast;

    public static void showToast(Context mContext, String content) {
        try {

            if (mToast == null) {
                mToast = Toast.makeText(mContext, content, Toast.LENGTH_LONG);
            } else {
                mToast.setText(content);
                mToast.setDuration(Toast.LENGTH_LONG);
            }
            mToast.show();
            VdsAgent.showToast(mToast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShortToast(Context mContext, String content) {
        try {
            if (mToast == null) {
                mToast = Toast.makeText(mContext, content, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(content);
                mToast.setDuration(Toast.LENGTH_SHORT);
            }
            mToast.show();
            VdsAgent.showToast(mToast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showMyToast(Context mContext, String content) {
        // A local Toast that is not stored or reused; it only shares its name with the static
        // field.
        Toast mToast = new Toast(mContext);

        mToast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_toast_layout, null);
        // setAlpha takes 0–255, so 110 leaves the layout background about 43% opaque.
        view.getBackground().setAlpha(110);
        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(content);
        mToast.setView(view);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
        VdsAgent.showToast(mToast);
    }
}
