// Stand-in for StickerView (com.xiaopo.flying.sticker): a small working replacement written from the app's calls.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Something drawn on a {@link StickerView}: its matrix places it on the view, and {@code stickerId}
 * is the caller's own number for it.
 */
public abstract class Sticker {
    public int stickerId;
    final Matrix matrix = new Matrix();
    boolean flippedHorizontally;

    /** Maps the sticker's own coordinates (0..width, 0..height) onto the view. */
    public Matrix getMatrix() {
        return matrix;
    }

    abstract int getWidth();

    abstract int getHeight();

    /** Draws the sticker in the view's coordinates. */
    abstract void draw(Canvas canvas);

    /** The four corners on the view: left top, right top, left bottom, right bottom, as x, y pairs. */
    float[] corners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
