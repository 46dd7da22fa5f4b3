// Stand-in for StickerView (com.xiaopo.flying.sticker): a small working replacement written from the app's calls.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn on one corner of the current sticker (gravity 0 left top, 1 right top, 2 left
 * bottom, 3 right bottom); pressing it runs its {@link StickerIconEvent}.
 */
public class BitmapStickerIcon {
    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    /** Puts the icon on its corner of {@code sticker} and draws it there. */
    void draw(Canvas canvas, Sticker sticker, float radius) {
        float[] corners = sticker.corners();
        x = corners[gravity * 2];
        y = corners[gravity * 2 + 1];
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    boolean isHit(float touchX, float touchY, float radius) {
        return Math.hypot(touchX - x, touchY - y) <= radius;
    }
}
