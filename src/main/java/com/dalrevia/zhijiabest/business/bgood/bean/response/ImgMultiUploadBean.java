/*
 * Carries a single url string; with no setter, only reflection-based deserialization can fill it.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class ImgMultiUploadBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
