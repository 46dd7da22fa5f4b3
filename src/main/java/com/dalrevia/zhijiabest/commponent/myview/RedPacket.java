/*
 * Models one falling red packet. The constructor picks a random scale, builds the scaled bitmap,
 * places the packet just above the top edge at a random x, and draws random fall speed and
 * rotation. The fields are public, so callers can move it; isContains hit-tests with a margin and
 * recycle frees the bitmap.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Random;

public class RedPacket {
    public int money;
    public int width;
    public int height;
    public float x;
    public float y;
    public float speed;
    public float rotation;
    public float rotationSpeed;
    public Bitmap bitmap;

    public RedPacket(Context context, Bitmap bitmap, int speedUp, float scaleTop, float scale, int widthPhone) {
        // A draw outside [scale, scaleTop] becomes scaleTop. Example: scale 0.5, scaleTop 0.8,
        // draw 0.3 gives 0.8, so a 200x100 bitmap scales to 160x80, keeping its aspect ratio.
        double ran = Math.random();
        if (ran < scale || ran > scaleTop) {
            ran = scaleTop;
        }
        width = (int) (bitmap.getWidth() * ran);
        height = (bitmap.getHeight() * width) / bitmap.getWidth();
        // A widthPhone of 0 means the screen width in pixels is used instead.
        widthPhone = widthPhone == 0 ? context.getResources().getDisplayMetrics().widthPixels : widthPhone;
        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The passed bitmap is recycled here unless it was kept as is, so callers must not draw it afterwards.
        if (this.bitmap != bitmap) {
            bitmap.recycle();
        }
        // Example: widthPhone 1080, width 160, roll 100 gives -60, which is clamped to 0. A
        // negative widthPhone makes nextInt throw IllegalArgumentException.
        int left = new Random().nextInt(widthPhone) - width;
        x = left > 0 ? left : 0;
        y = -height;
        // Speed falls in [speedUp, speedUp+1000), starting rotation in [-90, 90) and rotation
        // speed in [-45, 45).
        speed = (float) Math.random() * 1000 + speedUp;
        rotation = (float) Math.random() * 180 - 90;
        rotationSpeed = (float) Math.random() * 90 - 45;
    }

    public boolean isContains(float touchX, float touchY) {
        // The hit box is the bitmap's bounds grown by 50 pixels on every side, so taps near the
        // edge still count.
        if (x - 50 < touchX && x + 50 + width > touchX && y - 50 < touchY && y + 50 + height > touchY) {
            return true;
        }
        return false;
    }

    public void recycle() {
        // The check lets recycle be called more than once without recycling the bitmap twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
