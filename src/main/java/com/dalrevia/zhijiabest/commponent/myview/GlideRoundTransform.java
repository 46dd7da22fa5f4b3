package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;

import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

/**
 * Glide 圆角图片，圆角半径以 dp 计 (the same rounding as GlideRoundImage).
 */
public class GlideRoundTransform extends GlideRoundImage {

    public GlideRoundTransform(Context context, int radiusDp) {
        super(context, radiusDp);
    }
}
