/*
 * Submits a post's text, images, location and position with a token to its IMPostContentImpl
 * model. It then hands the PostResultBean or the error message to the view fixed at construction.
 * images is a single String, so the caller must already have combined several images into it.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostResultBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IMPostContent;
import com.dalrevia.zhijiabest.business.bhome.contract.IPPostContent;
import com.dalrevia.zhijiabest.business.bhome.contract.IVPostContent;
import com.dalrevia.zhijiabest.business.bhome.model.IMPostContentImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPPostContentImpl implements IPPostContent {
    private IVPostContent ivPostContent;
    private IMPostContent imPostContent;

    public IPPostContentImpl(IVPostContent ivPostContent) {
        this.ivPostContent = ivPostContent;
        this.imPostContent = new IMPostContentImpl();
    }

    /**
     * All five values arrive as Strings and are passed on unchanged.
     */
    @Override
    public void postContent(String token, String content, String images, String location, String position) {
        imPostContent.postContent(token, content, images, location, position, new MyCallBack<PostResultBean>() {
            @Override
            public void success(PostResultBean postResultBean) {
                // The result is relayed as received, with no response code check at this layer.
                ivPostContent.postContent(postResultBean);
            }

            @Override
            public void error(String msg) {
                ivPostContent.postContentError(msg);
            }
        });
    }
}
