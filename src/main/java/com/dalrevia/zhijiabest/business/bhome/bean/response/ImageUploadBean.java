package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * Reply of POST image/upload: errno 0 means stored, and data.url is where the image is served.
 */
public class ImageUploadBean {

    private int errno;
    private String errmsg;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
