// Stand-in for PhotoView (com.github.chrisbanes.photoview): a small working replacement written from the app's calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

/** An ImageView that zooms its image with a pinch or a double tap; a single tap is a click. */
public class PhotoView extends com.bm.library.PhotoView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enable();
    }
}
