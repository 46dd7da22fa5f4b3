/*
 * Contract for uploading images given as a list of strings; the result arrives as an
 * ImageUploadBean, and the method itself may also throw.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.bean.ImageUploadBean;

import java.util.List;

public interface IMPostImage {
    void postImage(List<String> images, MyCallBack<ImageUploadBean> callBack) throws Exception;
}
