/*
 * Holds a single url string, the same shape as ImgMultiUploadBean.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class UploadPhotoResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
