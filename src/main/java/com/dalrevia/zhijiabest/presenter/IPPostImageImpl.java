/*
 * Uploads a list of images through an IMPostImageImpl model and reports the outcome to an
 * IVPostImage view. Unlike the other presenters, this one receives its view through a setter
 * instead of the constructor. setIvPostImage must therefore be called before any result arrives,
 * or the callbacks dereference a null field.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.ImageUploadBean;
import com.dalrevia.zhijiabest.model.IMPostImage;
import com.dalrevia.zhijiabest.model.IMPostImageImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IVPostImage;

import java.util.List;

public class IPPostImageImpl implements IPPostImage {
    private IMPostImage imPostImage;
    private IVPostImage ivPostImage;

    public IPPostImageImpl() {
        imPostImage = new IMPostImageImpl();
    }

    /**
     * This is the only place the view is assigned, and it can be replaced between uploads.
     */
    public void setIvPostImage(IVPostImage ivPostImage) {
        this.ivPostImage = ivPostImage;
    }

    @Override
    public void postImage(List<String> imgs) throws Exception {
        imPostImage.postImage(imgs, new MyCallBack<ImageUploadBean>() {
            @Override
            public void success(ImageUploadBean imageUploadBean) {
                // The view is read when the result arrives, not when postImage was called, so a
                // later setIvPostImage changes which view receives it.
                ivPostImage.postImage(imageUploadBean);
            }

            @Override
            public void error(String msg) {
                ivPostImage.postImageError(msg);
            }
        });
    }
}
