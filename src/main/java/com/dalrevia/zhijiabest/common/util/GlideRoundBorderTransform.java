/*
 * Draws the parent's rounded image, then strokes a rounded-rectangle border on the same bitmap
 * with the parent's corner radius. getId adds the border width and colour to the parent's key, so
 * each border setting is cached apart.
 */
package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Glide 圆角图片加描边：radius and border width in dp, the border in the given colour.
 */
public class GlideRoundBorderTransform extends GlideRoundImage {

    private final float borderWidth;
    private final int borderColor;

    public GlideRoundBorderTransform(Context context, int radiusDp, int borderDp, int borderColor) {
        super(context, radiusDp);
        this.borderWidth = context.getResources().getDisplayMetrics().density * borderDp;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = super.transform(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // The stroke is centred on the rectangle, so insetting by half the width keeps it inside
        // the bitmap: a 4 px border sits on a path 2 px in and covers 0 to 4.
        float half = borderWidth / 2;
        RectF rect = new RectF(half, half, result.getWidth() - half, result.getHeight() - half);
        new Canvas(result).drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        return super.getId() + borderWidth + borderColor;
    }
}
