/*
 * Mutable holder that pairs an Android Uri with a boolean flag. Both values are set through the
 * constructor and can be replaced later by the setters.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.helper;

import android.net.Uri;

public class EvaluatePhotoBean {
   private Uri imgUri;
   private  boolean isPhoto;

    public EvaluatePhotoBean(Uri imgUri, boolean isPhoto) {
        this.imgUri = imgUri;
        this.isPhoto = isPhoto;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean photo) {
        isPhoto = photo;
    }
}
