/*
 * Image upload callbacks: an ImageUploadBean on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.ImageUploadBean;

public interface IVPostImage {
    void postImage(ImageUploadBean mImageUploadBean);
    void postImageError(String s);
}
