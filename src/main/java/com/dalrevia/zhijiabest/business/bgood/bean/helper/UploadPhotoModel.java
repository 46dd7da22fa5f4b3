/*
 * Tracks one photo slot with a mutable URL string and a mutable flag for whether the slot holds a
 * photo.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.helper;

public class UploadPhotoModel {
    private String photoUrl = "";
    /**
     * Set apart from photoUrl, so this class does not keep the two in step.
     */
    private boolean hasPhoto;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public boolean isHasPhoto() {
        return hasPhoto;
    }

    public void setHasPhoto(boolean hasPhoto) {
        this.hasPhoto = hasPhoto;
    }
}
