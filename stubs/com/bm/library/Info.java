// Stand-in for PhotoView (com.bm.library): a small working replacement written from the app's calls.
package com.bm.library;

import android.graphics.RectF;

/**
 * Where a PhotoView's image sat on the screen when {@link PhotoView#getInfo()} was called, so that
 * another PhotoView can fly its image from or back to that place.
 */
public class Info {
    final RectF imageRect;

    Info(RectF imageRect) {
        this.imageRect = imageRect;
    }
}
