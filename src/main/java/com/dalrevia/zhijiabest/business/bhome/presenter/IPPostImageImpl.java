/*
 * Uploads a list of image strings through IMPostImageImpl and reports the ImageUploadBean or an
 * error message to a view. Unlike most presenters here, the constructor takes no view, and the
 * view is attached later through a setter.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IMPostImage;
import com.dalrevia.zhijiabest.business.bhome.contract.IPPostImage;
import com.dalrevia.zhijiabest.business.bhome.contract.IVPostImage;
import com.dalrevia.zhijiabest.business.bhome.model.IMPostImageImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import java.util.List;

public class IPPostImageImpl implements IPPostImage {
    private IVPostImage ivPostImage;
    private IMPostImage imPostImage;

    public IPPostImageImpl() {
        this.imPostImage = new IMPostImageImpl();
    }

    /**
     * Call this before postImage, since both callbacks use ivPostImage without a null check.
     */
    public void setIvPostImage(IVPostImage ivPostImage) {
        this.ivPostImage = ivPostImage;
    }

    /**
     * Declared to throw Exception, so callers must catch or declare it, although this body throws
     * nothing itself.
     */
    @Override
    public void postImage(List<String> imageUrlList) throws Exception {
        imPostImage.postImage(imageUrlList, new MyCallBack<ImageUploadBean>() {
            @Override
            public void success(ImageUploadBean imageUploadBean) {
                ivPostImage.postImage(imageUploadBean);
            }

            @Override
            public void error(String msg) {
                ivPostImage.postImageError(msg);
            }
        });
    }
}
