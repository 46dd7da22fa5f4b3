/*
 * Loads list cover images into an ImageView with Glide. It first appends
 * CommonContants.IMAGE_THUMB to the URL unless the URL already carries the ?imageMogr2 marker, so
 * the suffix is never added twice. The second method also center-crops the image.
 */
package com.dalrevia.zhijiabest.common.imagesuffix;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dalrevia.zhijiabest.common.contants.CommonContants;

public class ListCoverLoad {
    /**
     * 加载封面
     */
    public static void loadCover(Context context, String path, ImageView imageView) {
        // A null path returns before Glide is touched, so the view keeps whatever it showed.
        if (path == null)
            return;
        if (!path.contains("?imageMogr2"))
            path = path + CommonContants.IMAGE_THUMB;
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadCoverCenterCrop(Context context, String path, ImageView imageView) {
        if (!path.contains("?imageMogr2"))
            path = path + CommonContants.IMAGE_THUMB;
        Glide.with(context).load(path).transform(new CenterCrop(context)).into(imageView);
    }
}
