package com.dalrevia.zhijiabest.business.bmain.bean.response;

/**
 * Reply of GET home/image_suffix: the suffix appended to image URLs for thumbnails.
 */
public class ImageSuffix {

    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
