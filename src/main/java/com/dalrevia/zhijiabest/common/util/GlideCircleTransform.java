/*
 * Crops a bitmap to its centred square and paints that square through a shader onto a pooled
 * bitmap as a filled circle. If a border width was set, it then strokes a ring inside the edge.
 * getId folds the border settings into Glide's cache key, so results with different borders are
 * cached apart.
 */
package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 图片裁成圆形：the middle square of the image, in a circle, with a ring of the given width
 * (dp) and colour around it when one is asked for.
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * Border width in px, converted from dp at construction; it stays 0 with the one-argument
     * constructor, which skips the ring.
     */
    private float borderWidth;
    private int borderColor;

    public GlideCircleTransform(Context context) {
        super(context);
    }

    public GlideCircleTransform(Context context, int borderWidthDp, int borderColor) {
        super(context);
        this.borderWidth = borderWidthDp * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // The offsets centre the square: a 300 by 200 image gives size 200, x 50 and y 0.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // The output is size by size whatever outWidth and outHeight are; a pooled bitmap is
        // reused when one fits, else a new one is made.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        Canvas canvas = new Canvas(result);
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // The stroke is centred on its path, so shrinking the radius by half the width keeps
            // the ring inside the bitmap: with r 100 and width 4 the path runs at 98 and covers 96
            // to 100.
            canvas.drawCircle(r, r, r - borderWidth / 2, border);
        }
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + borderWidth + borderColor;
    }
}
