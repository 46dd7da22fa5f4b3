// Stand-in for youth Banner 1.x (com.youth.banner): a small working replacement written from the app's calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (the path is whatever the app put in the banner's list) into its ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
