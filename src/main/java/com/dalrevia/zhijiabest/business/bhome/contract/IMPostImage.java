/*
 * Model call that uploads images from a list of path strings via MyCallBack; it is declared to
 * throw Exception, which callers must catch or rethrow.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import java.util.List;

public interface IMPostImage {
    void postImage(List<String> paths, MyCallBack<ImageUploadBean> callBack) throws Exception;
}
